package com.dorbedex.discover.model.entity

/** A coin whose change stands out. */
data class UnusualCoinEntity(val code: String = "", val symbol: String = "", val change_percent: Double = 0.0)
