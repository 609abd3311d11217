package com.dorbedex.coindetail.model.entity

/** A wallet that supports a coin: its logo and name. */
class WalletListItemBean(val logo: String?, val name: String?)
