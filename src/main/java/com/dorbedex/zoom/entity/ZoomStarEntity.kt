package com.dorbedex.zoom.entity

/**
 * A ranked author: avatar, name, article and fan counts, showv 1 for the V badge, and the user
 * type (1 project, 2 exchange, 8 self-media, 32 official).
 */
data class ZoomStarEntity(
    val userid: Int,
    val avatar: String,
    val username: String,
    val articles: Int,
    val followcount: Int,
    val showv: Int,
    val usertype: Int
)
