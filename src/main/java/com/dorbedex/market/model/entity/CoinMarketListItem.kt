package com.dorbedex.market.model.entity

/** A coin's market row; its fields come with the market screens. */
data class CoinMarketListItem(
    val code: String = "",
    val tickerid: String = "",
    val title: String = "",
    val platform: String = "",
    val market: String = "",
    val price: Double = 0.0,
    val last: Double = 0.0,
    val high: Double = 0.0,
    val low: Double = 0.0,
    val volume: Double = 0.0,
    val amount: Double = 0.0,
    val change_percent: Double = 0.0,
    val accounting: String = "",
    val show_kline: Boolean = false,
    val isfocus: Boolean = false
)
