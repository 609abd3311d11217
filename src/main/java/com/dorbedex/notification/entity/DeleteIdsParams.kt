package com.dorbedex.notification.entity

/** The ids of the notifications to delete; its fields come with the notification screens. */
class DeleteIdsParams
