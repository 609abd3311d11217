package com.dorbedex.notification.entity

/** How one push type reminds (vibrate, sound); its fields come with the notification screens. */
class ReminderConfig
