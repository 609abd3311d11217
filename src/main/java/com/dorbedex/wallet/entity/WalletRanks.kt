package com.dorbedex.wallet.entity

/** One page of the wallet ranking: the totals over all pages, this page's number and its rows. */
data class WalletRanks(
    val totalCount: Int,
    val totalPages: Int,
    val page: Int,
    val list: List<Item>
) {
    /**
     * A ranked wallet: its platform types (walletandroid, walletios, HardwareWallet, PcWallet,
     * web), how many chains it supports, defi 1 when it is decentralised, its extra services
     * (1 deal, 2 financing, 3 DAPP) and whether the user follows it.
     */
    data class Item(
        val id: Int,
        val rank: Int,
        val logo: String,
        val name: String,
        val score: String,
        val types: List<String>,
        val chaincount: Int,
        val defi: Int,
        val oservice: List<Int>,
        var isFocus: Boolean
    )
}
