package com.dorbedex.mine.model.entity

/** How many messages this device has not read. */
data class UnReadBean(val count: Int = 0)
