package com.dorbedex.platform.platFormDetail.model.entity

/** A section header of the futures list: the coin's logo and symbol. */
data class ContractListHeaderBean(val logo: String = "", val symbol: String = "")
