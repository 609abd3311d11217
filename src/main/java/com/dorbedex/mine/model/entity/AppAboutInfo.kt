package com.dorbedex.mine.model.entity

/** The newest app version and where to get it; forceupdate 1 makes the update compulsory. */
data class AppAboutInfo(
    val version: String? = null,
    val remark: String? = null,
    val forceupdate: Int = 0,
    val updateurl: String? = null,
    val siteurl: String? = null
)
