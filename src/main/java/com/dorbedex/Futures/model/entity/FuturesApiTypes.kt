/*
 * Every class here is empty, with no fields or methods, so an instance carries no data.
 */
package com.dorbedex.Futures.model.entity

// Replies of FuturesApi calls that no screen makes: named as types only.
class FutureBasisRisk

class FutureBlow {
    class H1c
}

class FutureHold

class FutureLongShort {
    class LongShortItem
}

class LongShortEntity

class OptionBrin
