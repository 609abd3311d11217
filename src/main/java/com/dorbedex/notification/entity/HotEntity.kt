/*
 * One coin row of the push list with its code, logo and names, where isOn mirrors follow directly.
 */
package com.dorbedex.notification.entity

/** A coin whose moves can push: on while follow is set; loading while a switch is sent. */
data class HotEntity(
    val code: String, val logo: String, val symbol: String, val native_name: String, val name: String,
    val follow: Boolean, val loading: Boolean
) {
    val isOn: Boolean get() = follow
}
