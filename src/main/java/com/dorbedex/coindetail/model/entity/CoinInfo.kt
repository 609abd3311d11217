package com.dorbedex.coindetail.model.entity

/** A coin in a list of coins: its code, logo, symbol, native name, price (USD) and change (%). */
class CoinInfo(
    val code: String?,
    val logo: String?,
    val symbol: String?,
    val native_name: String?,
    val price: Double,
    val change_percent: Double
)
