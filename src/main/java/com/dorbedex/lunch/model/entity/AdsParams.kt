package com.dorbedex.lunch.model.entity

/** A user-action log entry; its fields come with the code that sends it. */
class AdsParams
