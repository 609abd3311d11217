/*
 * Every bar reports item type 0, so a multi-type adapter binds all bars with one layout.
 */
package com.dorbedex.rank.model.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One bar of the rise/fall distribution: how many coins fall in the range at its 1-based position. */
data class RiseFallRangeBean(val value: Int, val position: Int) : MultiItemEntity {
    override fun getItemType(): Int = 0
}
