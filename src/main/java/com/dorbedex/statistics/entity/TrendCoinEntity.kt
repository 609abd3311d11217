package com.dorbedex.statistics.entity

/**
 * An indicator's series for one coin and period: how many times it turned, its high and low, the
 * update time (seconds) and the points, each [time (seconds), indicator, price].
 */
data class TrendCoinEntity(
    val times: Int,
    val high: Double,
    val low: Double,
    val time: Long,
    val kline: List<List<Double>>
)
