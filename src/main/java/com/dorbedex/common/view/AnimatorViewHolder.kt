/*
 * Holds the last price a row bound, so an item animator can read the value from before a change.
 */
package com.dorbedex.common.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row whose price NewFlashAnimator compares before and after a change: the row sets it with
 * animatePrice when it binds.
 */
open class AnimatorViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var price: T? = null

    fun animatePrice(price: T?) {
        // Only stores the value; nothing is drawn or animated here.
        this.price = price
    }
}
