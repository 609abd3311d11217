package com.dorbedex.coindetail.model.entity

/** A member of a team, or an agency: its name and role. */
class Team(val name: String, val title: String)
