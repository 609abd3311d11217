package com.dorbedex.notification.entity

/** A coin of the push list; its fields come with the notification screens. */
class PushCoinEntity
