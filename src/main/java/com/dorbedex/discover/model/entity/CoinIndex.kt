package com.dorbedex.discover.model.entity

import com.dorbedex.Futures.model.entity.BtcIndex

/** A coin's index over a time window: its points, oldest first. */
data class CoinIndex(val code: String = "", val list: List<BtcIndex.Point> = emptyList())
