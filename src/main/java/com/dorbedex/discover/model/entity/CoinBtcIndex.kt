package com.dorbedex.discover.model.entity

/** A coin's price in BTC. */
data class CoinBtcIndex(val code: String = "", val btc_price: Double = 0.0)
