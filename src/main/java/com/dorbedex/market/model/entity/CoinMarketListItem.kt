package com.dorbedex.market.model.entity

/** A coin's market row; its fields come with the market screens. */
class CoinMarketListItem
