package com.dorbedex.discover.model.entity

/** The user's push setting; its fields come with the push-setting page. */
class NotificationSetting
