package com.dorbedex.common.entity

/** A row of a list of several kinds: type picks the row's view, content is its data. */
data class SubMultiType<T>(val type: Int, val content: T, val isExpanded: Boolean = false)
