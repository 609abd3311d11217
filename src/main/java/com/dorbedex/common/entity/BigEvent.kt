package com.dorbedex.common.entity

/** A CMS event; its fields come with the screens that show it. */
class BigEvent
