package com.dorbedex.common.entity

/**
 * One page of a paged list: the totals over all pages, this page's number and its items; an
 * exchange's pairs also name the markets they trade in (pairs).
 */
data class PagingKt<T> @JvmOverloads constructor(
    val total_count: Int,
    val total_pages: Int,
    var page: Int,
    val list: List<T>,
    val pairs: List<String> = emptyList()
)
