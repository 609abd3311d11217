/*
 * Each reported x offset scrolls the row's llScroll to the same x, with y fixed at 0, so the
 * columns line up with the header.
 */
package com.dorbedex.rank.ui

import com.dorbedex.coindetail.ui.view.SynScrollerLayout
import com.dorbedex.databinding.LayoutWalletRankBinding

/** Keeps a ranking row's scrolling columns at the header's scroll position. */
class WalletRankScrollListener(private val binding: LayoutWalletRankBinding) : SynScrollerLayout.OnScrollListener {
    override fun onScroll(scrollX: Int) {
        binding.llScroll.scrollTo(scrollX, 0)
    }
}
