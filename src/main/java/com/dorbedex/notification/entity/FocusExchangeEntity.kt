/*
 * An exchange push row whose follow arrives as text, so any value but exactly "true" reads as off.
 */
package com.dorbedex.notification.entity

/** A followed exchange whose notices can push: on while follow is "true". */
data class FocusExchangeEntity(
    val platform: String, val platform_name: String, val logo: String, val follow: String, val loading: Boolean
) {
    val isOn: Boolean get() = follow == "true"
}
