package com.dorbedex.common.entity

/** One page of a paged list: the totals over all pages, this page's number and its items. */
data class PagingKt<T>(
    val total_count: Int,
    val total_pages: Int,
    var page: Int,
    val list: List<T>
)
