package com.dorbedex.Futures.model.entity

/**
 * The funding-rate page of one pair and market: the pairs and markets to choose from, the rate on
 * each exchange (list) and the record rates (history).
 */
data class FutureFee(
    val pairs: List<String> = listOf(),
    val markets: List<String> = listOf(),
    val list: List<Fee> = listOf(),
    val history: List<History> = listOf()
) {
    /** One exchange's price, funding rate now and estimated next rate, rates in percent. */
    data class Fee(
        val platform: String = "",
        val platformName: String = "",
        val logo: String = "",
        val price: Double = 0.0,
        val rate: Double = 0.0,
        val nextRate: Double = 0.0
    )

    /** A record rate; type 0 lowest, 1 highest, 2 lowest in a year, 3 highest in a year. */
    data class History(
        val type: Int = 0,
        val tickerid: String = "",
        val title: String = "",
        val market: String = "",
        val platformName: String = "",
        val rate: Double = 0.0,
        val time: Long = 0L
    )
}
