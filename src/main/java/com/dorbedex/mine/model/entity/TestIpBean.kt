package com.dorbedex.mine.model.entity

/** A node's answer to the speed test; code 200 means the node works. */
data class TestIpBean(val code: Int = 0)
