package com.dorbedex.discover.model.entity

/** A change to the push setting; its fields come with the push-setting page. */
class UpdatePushParams
