package com.dorbedex.coindetail.model.entity

/** A coin's extra data for its brief (api/v2/coin/extradata); its fields come with the screens that show it. */
class CoinExtraEntity
