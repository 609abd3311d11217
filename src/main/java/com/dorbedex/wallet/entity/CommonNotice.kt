package com.dorbedex.wallet.entity

/** A wallet notice, opened as an article by its id; issuetime in milliseconds. */
data class CommonNotice(val id: Long, val title: String, val issuetime: Long)
