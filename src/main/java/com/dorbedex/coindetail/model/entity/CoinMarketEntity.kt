package com.dorbedex.coindetail.model.entity

/** A coin's vote stat: how many voted long and how many short. */
data class CoinMarketEntity(val long_count: Int, val short_count: Int)
