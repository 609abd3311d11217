package com.dorbedex.lunch.model.entity

/** The ad config of a channel; its fields come with the screens that show it. */
class AppAdsEnity
