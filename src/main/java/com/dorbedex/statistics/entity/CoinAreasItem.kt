/*
 * Holds one coin's market figures as a read-only value with no logic of its own.
 */
package com.dorbedex.statistics.entity

/**
 * Being a data class, its equals, hashCode, toString and copy use all thirteen constructor
 * properties.
 */
data class CoinAreasItem(
    val change_percent: Float,
    val code: String,
    val logo: String,
    val marketcap: Double,
    val name: String,
    val native_name: String,
    val new_high: Int,
    val new_low: Int,
    val price: Double,
    val rise_gt_20: Int,
    val symbol: String,
    val volume_gt_50: Int,
    val volume: Double
)
