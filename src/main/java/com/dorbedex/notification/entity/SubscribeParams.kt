package com.dorbedex.notification.entity

/** Turns pushes on (type 1) or off (type 2) for the ids, under the push type's id. */
class SubscribeParams(val ids: Array<String>, val type: Int, val id: Int)
