package com.dorbedex.coindetail.model.entity

/** A coin's data sheet (api/v1/coin/data); its fields come with the screens that show it. */
class CoinInfoData
