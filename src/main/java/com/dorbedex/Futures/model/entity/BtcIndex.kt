/*
 * Holds an index time series. Every field has a default, so a no-argument instance has an empty
 * list and zeroed points.
 */
package com.dorbedex.Futures.model.entity

/** An index over a time window: its points, oldest first (time in Unix seconds). */
data class BtcIndex(val list: List<Point> = emptyList()) {
    data class Point(val time: Long = 0, val value: Double = 0.0)
}
