/*
 * Two singleton states, so callers compare them by identity or with when.
 */
package com.dorbedex.notification.entity

/** Whether a request is running (Loading) or has returned (End). */
sealed class DefaultLoadState {
    object Loading : DefaultLoadState()

    object End : DefaultLoadState()
}
