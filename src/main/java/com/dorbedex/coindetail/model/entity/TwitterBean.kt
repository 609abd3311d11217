package com.dorbedex.coindetail.model.entity

/** One post of a coin's Twitter feed: its id (for the translation), author, text and time (seconds). */
class TwitterBean(val id: Long, val author: String?, var content: String?, val issuetime: Long)
