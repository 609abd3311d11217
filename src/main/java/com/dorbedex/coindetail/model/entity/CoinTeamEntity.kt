package com.dorbedex.coindetail.model.entity

/** A coin's team for its brief (api/v4/coin/team); no screen reads its fields. */
class CoinTeamEntity
