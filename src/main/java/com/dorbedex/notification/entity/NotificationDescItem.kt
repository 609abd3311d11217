package com.dorbedex.notification.entity

/** The description card of a push type: its id, icon, title, description and state. */
data class NotificationDescItem(
    val pushtypeid: Int, val icon: String, val title: String, val description: String, val status: Int
)
