package com.dorbedex.notification.entity

/** One pushed hot-coin message: its id, push time (seconds), title, text and the coin's code. */
data class PushItem(val pushid: Long, val pushtime: Long, val title: String, val content: String, val code: String)
