package com.dorbedex.coindetail.model.entity

/** One fork of a coin's project: the project forked off and a remark on it. */
data class BifurcationData(val project: String?, val remark: String?)
