package com.dorbedex.coindetail.model.entity

/** A coin's introduction (api/v1/coin/intro); no screen reads its fields. */
class CoinBriefBean
