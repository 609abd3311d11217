/*
 * Holds one author row of the push list, and isOn reads follow unchanged to match the other push
 * entities.
 */
package com.dorbedex.notification.entity

/** A followed author whose posts can push: on while follow is set; showV marks a verified one. */
data class CircleEntity(
    val userid: String, val userName: String, val avatar: String, val showV: Boolean,
    val follow: Boolean, val loading: Boolean
) {
    val isOn: Boolean get() = follow
}
