package com.dorbedex.notification.entity

/** An exchange of the push list; its fields come with the notification screens. */
class PushExchangeEntity
