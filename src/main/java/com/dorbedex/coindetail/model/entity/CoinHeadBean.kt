package com.dorbedex.coindetail.model.entity

/** A coin's market head (api/v1/coin/market); no screen reads its fields. */
class CoinHeadBean
