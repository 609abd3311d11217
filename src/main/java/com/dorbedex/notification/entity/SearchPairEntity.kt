package com.dorbedex.notification.entity

/** A trading pair found by search, by its ticker id; isSelect marks the chosen one. */
data class SearchPairEntity(val tickerid: String, var isSelect: Boolean)
