package com.dorbedex.coindetail.model.entity

/** A coin's data sheet (api/v1/coin/data); no screen reads its fields. */
class CoinInfoData
