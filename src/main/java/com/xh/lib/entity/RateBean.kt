package com.xh.lib.entity

/** A currency rate; its fields come with the screens that convert prices. */
class RateBean
