package com.dorbedex.notification.entity

/** A trading pair found by search; its fields come with the notification screens. */
class SearchPairEntity
