package com.dorbedex.coindetail.model.entity

/** A coin's introduction (api/v1/coin/intro); its fields come with the screens that show it. */
class CoinBriefBean
