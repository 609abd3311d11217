package com.dorbedex.coindetail.model.entity

/** A coin's team for its brief (api/v4/coin/team); its fields come with the screens that show it. */
class CoinTeamEntity
