package com.dorbedex.coindetail.model.entity

/** One comment on a coin. */
data class CoinCommentData(val id: Long, val content: String?)
