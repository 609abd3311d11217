package com.dorbedex.notification.entity

/** A coin whose moves can push; its fields come with the notification screens. */
class HotEntity
