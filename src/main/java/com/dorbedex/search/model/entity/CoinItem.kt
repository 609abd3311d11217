package com.dorbedex.search.model.entity

/**
 * A coin in a list: its code, symbol, logo, price and change in percent. As a pair found by a
 * search it also has its ticker, whether it opens as futures (show_kline) and whether it is followed
 * (the constructor's overloads keep the coin lists' shorter calls).
 */
data class CoinItem @JvmOverloads constructor(
    val code: String = "", val symbol: String = "", val logo: String = "", val price: Double = 0.0, val changerate: Double = 0.0,
    val tickerid: String = "", val show_kline: Boolean = false, var isfocus: Boolean = false)
