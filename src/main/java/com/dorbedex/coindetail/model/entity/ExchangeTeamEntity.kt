package com.dorbedex.coindetail.model.entity

/** An exchange's people (team) and the agencies behind it. */
class ExchangeTeamEntity(val team: List<Team>, val agency: List<Team>)
