package com.dorbedex.notification.entity

/** One pushed exchange notice or coin-calendar message; its fields come with the notification screens. */
class CommonPush
