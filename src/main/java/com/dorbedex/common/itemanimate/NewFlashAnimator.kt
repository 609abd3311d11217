/*
 * Flashes a row's background when its price changes while the row keeps the same view holder. The
 * pre-layout and post-layout hooks copy a price from the holder into FlashTextInfo records, which
 * obtainHolderInfo supplies. animateChange then compares the two prices. When they differ, it
 * colours the price text by the direction of the change and starts a background animator built by
 * the base class.
 */
package com.dorbedex.common.itemanimate

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import base.core.ui.theme.color.ColorHelper
import com.dorbedex.common.view.AnimatorViewHolder
import java.util.ArrayList

class NewFlashAnimator(context: Context) : ItemAnimator(context) {

    /**
     * Writes the price into the info only when the holder is an AnimatorViewHolder whose price is
     * a Double; otherwise the info keeps its previous value.
     */
    private fun applyHolderPrice(
        viewHolder: ViewHolder,
        holderInfo: FlashTextInfo
    ): ItemHolderInfo {
        if (viewHolder is AnimatorViewHolder<*>) {
            val price =
                viewHolder.price

            if (price is Double) {
                holderInfo.price = price
            }
        }
        return holderInfo
    }

    override fun recordPreLayoutInformation(
        state: RecyclerView.State,
        viewHolder: ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {
        val holderInfo =
            super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        // The cast requires the base call to return a FlashTextInfo, the type that
        // obtainHolderInfo creates.
        return applyHolderPrice(viewHolder, holderInfo as FlashTextInfo)
    }

    override fun recordPostLayoutInformation(
        state: RecyclerView.State,
        viewHolder: ViewHolder
    ): ItemHolderInfo {
        val holderInfo = super.recordPostLayoutInformation(state, viewHolder)
        return applyHolderPrice(viewHolder, holderInfo as FlashTextInfo)
    }

    override fun obtainHolderInfo(): ItemHolderInfo {
        return FlashTextInfo()
    }

    override fun animateChange(
        oldHolder: ViewHolder,
        newHolder: ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // Distinct old and new holders are left to the base change animation; the flash handles
        // only a rebind in place.
        if (newHolder !== oldHolder) {
            return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }

        val priceView = newHolder.itemView.findViewWithTag<TextView>("flash_text")
        val bgView = newHolder.itemView.findViewWithTag<View>("flash_view")

        if (priceView != null && bgView != null) {
            val pre = preInfo as FlashTextInfo
            val post = postInfo as FlashTextInfo

            val allAnimators = ArrayList<Animator>()

            // Only flash when the price actually changed; text color follows the direction of the change
            if (pre.price - post.price != 0.0) {
                // The colour is picked from the signed difference: a move from 10.0 to 10.5 passes
                // 0.5, and a move from 10.5 to 10.0 passes -0.5.
                priceView.setTextColor(
                    ColorHelper.getInstance().getColor(post.price - pre.price)
                )
                val animator = getAnimator(
                    bgView,
                    pre.price,
                    post.price
                )
                allAnimators.add(animator)
                startAnimations(allAnimators, newHolder)
                return true
            }
        }

        // Returning false reports that no animation was started, either because a tagged view is
        // missing or because the price did not change.
        return false
    }

    class FlashTextInfo : ItemHolderInfo() {
        /**
         * Starts at 0.0, so a holder without a Double price compares as zero.
         */
        var price = 0.0
    }
}
