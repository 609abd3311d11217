package com.dorbedex.discover.model.entity

/** The market's complex index and its change in percent. */
data class ComplexIndexBean(val value: Double = 0.0, val change_percent: Double = 0.0)
