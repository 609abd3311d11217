package com.dorbedex.notification.entity

/** The push state the server took for the items named in focuscode: status 0 off, else on. */
class FollowStatus(val focuscode: Array<String>, val status: Int)
