package com.dorbedex.notification.entity

/** A followed author whose posts can push; its fields come with the notification screens. */
class CircleEntity
