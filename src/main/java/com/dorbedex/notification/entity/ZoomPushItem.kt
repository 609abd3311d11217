package com.dorbedex.notification.entity

/** One pushed author post: the author's avatar and name. */
data class ZoomPushItem(val avatar: String, val username: String)
