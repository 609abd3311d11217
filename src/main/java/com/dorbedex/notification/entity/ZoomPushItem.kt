package com.dorbedex.notification.entity

/** One pushed author post; its fields come with the notification screens. */
class ZoomPushItem
