package com.dorbedex.coindetail.model.entity

import android.graphics.Point

/** A coin's holders: its holding addresses and the count of addresses over time. */
class Holder {
    /**
     * One holding address: its share (percentage), amount (quantity) and change; destroy 1 marks a
     * burn address, hidden 0 lets the exchange (platform_name) that holds it show.
     */
    class Address(
        val address: String,
        val percentage: Double,
        val quantity: Double,
        val change: Double,
        val destroy: Int,
        val hidden: Int,
        val platform_name: String?
    )

    /** The count of addresses day by day (list), with the lowest (x) and highest (y) count. */
    class HoldcoinBean(val list: List<ListBean>, val addressCount: Point) {
        /** The count of addresses (addrcount) on a day (updatedate, seconds). */
        class ListBean(val addrcount: Long, val updatedate: Long)
    }
}
