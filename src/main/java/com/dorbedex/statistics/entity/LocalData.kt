package com.dorbedex.statistics.entity

import androidx.annotation.DrawableRes

/** An entry of the rankings menu: its id, title, icon and the ranking type it opens. */
data class LocalData @JvmOverloads constructor(
    val id: Int,
    val title: String,
    @DrawableRes val logo: Int,
    val type: String? = null
)
