package com.dorbedex.coindetail.model.entity

/** A coin's market head (api/v1/coin/market); its fields come with the screens that show it. */
class CoinHeadBean
