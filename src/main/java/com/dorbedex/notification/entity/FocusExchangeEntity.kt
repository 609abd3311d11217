package com.dorbedex.notification.entity

/** A followed exchange whose notices can push; its fields come with the notification screens. */
class FocusExchangeEntity
