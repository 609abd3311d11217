/*
 * Holds six statistics sections in one value; the data class's generated equality compares all six
 * fields.
 */
package com.dorbedex.statistics.entity

data class StatisticsIndex(
    val coinareas: List<Coinarea>,
    val concepthot: List<Concepthot>,
    val fallrise: Fallrise,
    val indexes: List<Indexe>,
    val kerbmarket: Kerbmarket,
    val marketcap: Marketcap
)
