package com.dorbedex.mine.model.entity

/** One feedback as sent: the text, the optional e-mail, the device, and the chosen type's id. */
data class AdviceInfo(
    val content: String?,
    val email: String?,
    val model: String?,
    val osversion: String?,
    val platform: String?,
    val typeid: String?
)
