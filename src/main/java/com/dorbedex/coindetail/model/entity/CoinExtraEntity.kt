package com.dorbedex.coindetail.model.entity

/** A coin's extra data for its brief (api/v2/coin/extradata); no screen reads its fields. */
class CoinExtraEntity
