/*
 * Pairs a group name with its ordered list of coin-code items.
 */
package com.dorbedex.depth.model.entity

/** The coins of a favourites group, by code, in order. */
class ModifyGroupCoinParams(val groupname: String, val list: List<Item>) {
    class Item(val code: String)
}
