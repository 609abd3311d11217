package com.dorbedex.zoom.entity

/** The user's profile fields to change; a null field is left as it is. */
class UpdateUserInfoParams(val username: String?, val avatar: String?)
