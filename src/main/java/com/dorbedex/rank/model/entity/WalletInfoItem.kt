package com.dorbedex.rank.model.entity

/** A wallet in a search list (SearchApi.searchWallet); its fields come with the screen that shows it. */
class WalletInfoItem
