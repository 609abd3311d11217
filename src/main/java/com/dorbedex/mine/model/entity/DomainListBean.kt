package com.dorbedex.mine.model.entity

/**
 * One API node of the node list: its id, address (the hosts are built on it), Chinese and English
 * names; type is the last speed test's result (0 normal, 1 abnormal, 2 unknown).
 */
data class DomainListBean(
    val id: String,
    val ip: String,
    val name: String,
    val enName: String,
    var type: Int,
    var isSelector: Boolean,
    var isLoading: Boolean
)
