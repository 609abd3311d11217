package com.dorbedex.coindetail.model.entity

/** A coin's count of new items (api/v2/coin/newcount); no screen reads its fields. */
class CoinUnReadEntity
