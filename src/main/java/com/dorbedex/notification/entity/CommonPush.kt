package com.dorbedex.notification.entity

/**
 * One pushed exchange notice or coin-calendar message: the article it opens (news_id), the
 * exchange's or coin's logo and name, the text and its date (seconds).
 */
data class CommonPush(
    val news_id: Long, val logo: String, val platform_name: String, val symbol: String,
    val content: String, val date: Long
)
