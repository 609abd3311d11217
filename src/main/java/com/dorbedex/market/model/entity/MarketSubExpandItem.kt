/*
 * Groups child rows under one header row in the expandable list; the adapter tells them apart by
 * item type, 0 here and 1 for children.
 */
package com.dorbedex.market.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A coin's header row (type 0) in the expandable market list, with its child rows and whether
 * they show under it.
 */
class MarketSubExpandItem(val data: CoinMarketListItem) : MultiItemEntity {
    /**
     * Keeps insertion order, and addSubItem appends without checking for duplicates.
     */
    val subItems = mutableListOf<CoinMarketListItem>()
    var isExpanded = false

    fun addSubItem(item: CoinMarketListItem) {
        subItems.add(item)
    }

    override fun getItemType(): Int = 0
}
