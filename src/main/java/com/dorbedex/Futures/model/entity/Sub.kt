package com.dorbedex.Futures.model.entity

/** One exchange's row of a futures reply; what data holds depends on the list (see its adapter). */
data class Sub(
    val platform: String = "",
    val platformName: String = "",
    val logo: String = "",
    val title: String = "",
    val data: List<Double> = listOf()
)
