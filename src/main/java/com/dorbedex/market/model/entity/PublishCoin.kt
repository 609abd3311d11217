/*
 * Plain value types read from the new-coin listing replies. Every constructor parameter has a
 * default, so each class also gets a no-argument constructor on the JVM, and any missing field
 * stays empty or zero.
 */
package com.dorbedex.market.model.entity

/**
 * A newly listed coin: names, detail link (empty: none), how it was issued (mode), start time in
 * seconds, issue price in USD and CNY (0: not known yet), hot stars, token allocation, exchanges
 * listing it, highlights and fund description.
 */
data class PublishCoin(
    val code: String = "",
    val symbol: String = "",
    val name: String = "",
    val nativeName: String = "",
    val link: String = "",
    val mode: String = "",
    val starttime: Long = 0,
    val publishPrice: Double = 0.0,
    val publishPriceCny: Double = 0.0,
    val hot: Int = 0,
    val highlight: String = "",
    val desc: String = "",
    val proportioning: List<Allocation> = emptyList(),
    val exchanges: List<Exchange> = emptyList()
) {
    /**
     * One share of the token allocation; percent is kept as sent.
     */
    data class Allocation(val name: String = "", val percent: Double = 0.0)

    /**
     * One exchange listing the coin, with the name and logo to show.
     */
    data class Exchange(val platform: String = "", val platformName: String = "", val logo: String = "")
}

/** A coin about to list: native name, founding time in seconds, hot stars and type. */
data class AboutToPublishCoin(
    val nativeName: String = "",
    val foundtime: Long = 0,
    val hot: Int = 0,
    val type: String = ""
)

/** A coin mined on an exchange. */
class MinerCoin
