package com.dorbedex.notification.entity

/** One notification of a type; its fields come with the notification screens. */
class NotificationItem
