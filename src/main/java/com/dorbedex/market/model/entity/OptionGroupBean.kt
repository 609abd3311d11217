package com.dorbedex.market.model.entity

/**
 * A favourites group: its id and name, how many coins it holds, its type (0 a group of the user's,
 * 1 the built-in group of all favourites) and whether the coin the groups were asked for is in it.
 */
data class OptionGroupBean(
    val groupid: String,
    val groupname: String,
    val coincount: Int,
    val type: Int,
    val selected: Boolean
)
