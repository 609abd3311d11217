package com.dorbedex.discover.model.entity

/** The discover page's index and its change in percent. */
data class DiscoverIndex(val value: Double = 0.0, val change_percent: Double = 0.0)
