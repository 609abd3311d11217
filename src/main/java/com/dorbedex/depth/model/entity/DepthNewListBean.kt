package com.dorbedex.depth.model.entity

/** News lists. */
class DepthNewListBean {
    /** One article in a list; issuetime in Unix seconds, media_type 2 a video. */
    data class NewsItem(
        val id: Long = 0,
        val title: String = "",
        val username: String = "",
        val source: String = "",
        val issuetime: Long = 0,
        val coverurl: String = "",
        val media_type: Int = 0
    )
}
