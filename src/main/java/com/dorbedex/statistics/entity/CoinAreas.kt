package com.dorbedex.statistics.entity

/** A zone's header: its description and how many of its coins rise, fall, break out or hit highs/lows. */
data class CoinAreas(
    val desc: String,
    val coin_count: Int,
    val rise_count: Int,
    val fall_count: Int,
    val rise_gt_20: Int,
    val volume_gt_50: Int,
    val new_high: Int,
    val new_low: Int
)
