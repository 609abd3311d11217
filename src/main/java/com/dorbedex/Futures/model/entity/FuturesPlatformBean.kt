package com.dorbedex.Futures.model.entity

/** A futures exchange of the exchanges list, with its rank, open interest and volume. */
data class FuturesPlatformBean(
    val platform: String = "",
    val platform_name: String = "",
    val logo: String = "",
    val coincount: Int = 0,
    val tradepaircount: Int = 0,
    val rankno: Int = 0,
    val open_interest: Double = 0.0,
    val volume: Double = 0.0
)
