/*
 * Two row binders for search lists. One shows an exchange with its follow state and sends follow
 * taps through a LiveData that the adapter passes in. The other shows a hot-search coin with its
 * rank.
 */
package com.dorbedex.search.ui.adapter

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.R
import com.dorbedex.databinding.ItemHotSearchCoinBinding
import com.dorbedex.databinding.LayoutSearchResultExchangeItemBinding
import com.dorbedex.search.model.entity.Coin
import com.dorbedex.search.model.entity.SearchExchangeResult
import core.base.common.image.ImageLoader

/** An exchange row: logo, name and a follow button that posts the exchange to followEvents. */
class SearchExchangeViewHolder(
    private val binding: LayoutSearchResultExchangeItemBinding,
    private val followEvents: MutableLiveData<SearchExchangeResult>
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SearchExchangeResult) {
        ImageLoader.getInstance().load(binding.root.context, item.logo, binding.ivLogo)
        binding.tvName.text = item.name
        // isfocus sets both the selected state and the followed or follow label, so the two always
        // agree.
        binding.btnFollow.isSelected = item.isfocus
        binding.btnFollow.setText(if (item.isfocus) R.string.search_followed else R.string.search_follow)
        // The listener is replaced on every bind, so a recycled holder always posts the item it
        // shows now.
        binding.btnFollow.setOnClickListener { followEvents.postValue(item) }
    }
}

/** A hot-search coin row: its place in the list (from 1) and its name. */
class SearchHotCoinViewHolder(private val binding: ItemHotSearchCoinBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Coin, position: Int) {
        // Position is zero-based, so the row at position 0 shows "1".
        binding.tvRank.text = (position + 1).toString()
        binding.tvName.text = item.name
    }
}
