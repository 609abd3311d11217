package com.dorbedex.notification.entity

/** One pushed hot-coin message; its fields come with the notification screens. */
class PushItem
