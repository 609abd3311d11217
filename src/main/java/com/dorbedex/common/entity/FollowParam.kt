package com.dorbedex.common.entity

/** Follow (type 1) or unfollow (type 2) the item with this code. */
data class FollowParam(val type: Int = 1, val code: String = "")
