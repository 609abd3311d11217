package com.dorbedex.notification.entity

/**
 * How the pushes of one type (id: 122 hot coins, 130 authors, 131 coin calendar, 132 exchange
 * notices) remind: pushmode 0 vibrate and sound, 1 vibrate only, 2 neither, 3 sound only.
 */
data class ReminderConfig(val id: Int, val pushmode: Int)
