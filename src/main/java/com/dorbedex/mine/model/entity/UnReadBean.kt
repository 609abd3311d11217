package com.dorbedex.mine.model.entity

/**
 * How many messages this device has not read, and the push counters of the push screens: coins,
 * followed exchanges and calendar coins subscribed (hot, exchangefoucuscount,
 * coineventfoucuscount) and the pushes each kind received (hotpush, exchangepushcount,
 * coineventpushcount).
 */
data class UnReadBean @JvmOverloads constructor(
    val count: Int = 0,
    val hot: Int = 0, val hotpush: Int = 0,
    val exchangefoucuscount: Int = 0, val exchangepushcount: Int = 0,
    val coineventfoucuscount: Int = 0, val coineventpushcount: Int = 0
)
