package com.dorbedex.dex.model.entity

/** DEX statistics; only used as a type (no job reads it). */
class DexExchange
