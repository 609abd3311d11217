package com.dorbedex.mine.model.entity

/** One kind of feedback the server offers; typename labels its chip. */
data class FeedBackTypeBean(val id: Int = 0, val typename: String = "")
