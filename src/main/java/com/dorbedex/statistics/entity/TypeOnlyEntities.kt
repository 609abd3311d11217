/*
 * Each class here declares no fields or members, so an instance carries nothing beyond its type.
 */
package com.dorbedex.statistics.entity

// Replies whose fields nothing reads yet: the quantify list and details, and the parts of the
// statistics index besides the rise/fall distribution.
class QuantifyEntity

class QuantifyDetailsEntity

class Coinarea

class Concepthot

class Indexe

class Kerbmarket

class Marketcap
