package com.dorbedex.common.entity

/** The API node config: its version and the encrypted node list. */
data class DomainBean(val version: String? = null, val data: String? = null)
