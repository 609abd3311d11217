package com.dorbedex.coindetail.model.entity

/** A coin's count of new items (api/v2/coin/newcount); its fields come with the screens that show it. */
class CoinUnReadEntity
