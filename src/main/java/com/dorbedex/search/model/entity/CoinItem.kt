package com.dorbedex.search.model.entity

/** A coin in a list: its code, symbol, logo, price and change in percent. */
data class CoinItem(val code: String = "", val symbol: String = "", val logo: String = "", val price: Double = 0.0, val changerate: Double = 0.0)
