package com.dorbedex.discover.model.entity

/** How many coins rise and how many fall. */
data class MoreMarketInfo(val rise_count: Int = 0, val fall_count: Int = 0)
