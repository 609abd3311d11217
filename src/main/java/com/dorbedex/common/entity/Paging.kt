package com.dorbedex.common.entity

/** One page of a list, as the Rx calls read it. */
class Paging<T>(val list: List<T> = emptyList())
