package com.dorbedex.coindetail.model.entity

/** The server's whole reply to a comment or a vote: its code (200 when taken) and message. */
data class LongShorResult(val code: Int, val msg: String?)
