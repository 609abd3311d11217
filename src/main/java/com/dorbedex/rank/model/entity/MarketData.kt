package com.dorbedex.rank.model.entity

import com.dorbedex.market.model.entity.CoinMarketListItem

/** A page of followed coins. */
class MarketData(val list: List<CoinMarketListItem> = emptyList())
