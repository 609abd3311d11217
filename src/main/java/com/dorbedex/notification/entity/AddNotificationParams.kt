package com.dorbedex.notification.entity

/** A notification to add; its fields come with the notification screens. */
class AddNotificationParams
