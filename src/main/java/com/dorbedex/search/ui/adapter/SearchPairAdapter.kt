/*
 * Binds the pair-search list, where each SearchResultType carries a view-type number and a content
 * object. The view type picks one of three layouts, while binding looks only at the content's
 * class, so the two must agree. A SectionItem needs type 0, a MoreItem type 3, and coins and
 * options use the shared exchange-item layout. Row and button taps are posted to four public
 * LiveData fields for the host to observe, and the adapter keeps no other state.
 */
package com.dorbedex.search.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.R
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.LayoutSearchMoreItemBinding
import com.dorbedex.databinding.LayoutSearchResultExchangeItemBinding
import com.dorbedex.databinding.LayoutSearchResultSectionBinding
import com.dorbedex.search.model.entity.CoinItem
import com.dorbedex.search.model.entity.MoreItem
import com.dorbedex.search.model.entity.Options
import com.dorbedex.search.model.entity.SearchResultType
import com.dorbedex.search.model.entity.SectionItem
import common.base.App.util.ViewUtils
import core.base.common.image.ImageLoader

/**
 * Rows of the pair search, like SearchTypeAdapter's: section headers (0), pairs (2), "more" (3)
 * and options (4). Taps go out as LiveData events; hideFollowBtn hides the pairs' follow button.
 */
class SearchPairAdapter(private val hideFollowBtn: Boolean) :
    BaseListAdapter<SearchResultType<Any>, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * postValue hands values to the main thread, so two taps before it runs deliver only the
     * second, and an observer added later still receives the last tap.
     */
    val coinClicks = MutableLiveData<CoinItem>()
    val moreClicks = MutableLiveData<MoreItem>()
    val focusClicks = MutableLiveData<CoinItem>()
    val sectionClicks = MutableLiveData<SectionItem>()

    /**
     * The item's own type number is the view type, so rows with equal numbers share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The holders are anonymous and keep no binding, so onBindViewHolder binds the view again
        // on each call. Any number other than 0 and 3, such as 2 or 4, falls through to the
        // exchange-item layout.
        return when (viewType) {
            0 -> object : RecyclerView.ViewHolder(LayoutSearchResultSectionBinding.inflate(inflater, parent, false).root) {}
            3 -> object : RecyclerView.ViewHolder(LayoutSearchMoreItemBinding.inflate(inflater, parent, false).root) {}
            else -> object : RecyclerView.ViewHolder(LayoutSearchResultExchangeItemBinding.inflate(inflater, parent, false).root) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val view = holder.itemView
        // Dispatches on the content's class rather than the view type; content of any other class
        // leaves the recycled view as it was last bound.
        when (val content = getItem(position).content) {
            is SectionItem -> {
                val binding = LayoutSearchResultSectionBinding.bind(view)
                binding.tvTypeName.setText(if (content.type == "options") R.string.search_pair_options else R.string.search_pair_default)
                // A count of 5 shows as "(5)".
                binding.tvCount.text = "(${content.count})"
                // selected while the section is folded
                binding.ivArrow.isSelected = !content.isExpand
                // Posts the same SectionItem back, and whatever observes sectionClicks decides
                // whether to fold or expand it.
                view.setOnClickListener { sectionClicks.postValue(content) }
            }
            is MoreItem -> view.setOnClickListener { moreClicks.postValue(content) }
            is CoinItem -> {
                val binding = LayoutSearchResultExchangeItemBinding.bind(view)
                ImageLoader.getInstance().load(view.context, content.logo, binding.ivLogo)
                binding.tvName.text = content.symbol
                // Visibility is set on every bind, so a recycled row never keeps a stale state;
                // with hideFollowBtn true, no coin shows the button.
                ViewUtils.setVisible(binding.btnFollow, !hideFollowBtn)
                // isfocus drives both the selected state and the label, so a followed coin shows
                // the selected style together with the followed text.
                binding.btnFollow.isSelected = content.isfocus
                binding.btnFollow.setText(if (content.isfocus) R.string.search_followed else R.string.search_follow)
                binding.btnFollow.setOnClickListener { focusClicks.postValue(content) }
                view.setOnClickListener { coinClicks.postValue(content) }
            }
            is Options -> {
                val binding = LayoutSearchResultExchangeItemBinding.bind(view)
                ImageLoader.getInstance().load(view.context, content.logo, binding.ivLogo)
                binding.tvName.text = content.name
                // Option rows always hide the follow button and get no click listeners here.
                ViewUtils.setVisible(binding.btnFollow, false)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SearchResultType<Any>>() {
            override fun areItemsTheSame(oldItem: SearchResultType<Any>, newItem: SearchResultType<Any>): Boolean {
                val old = oldItem.content
                val new = newItem.content
                // Rows count as the same item only when their type numbers are equal. Coins and
                // options must also share a tickerid, while any two headers or "more" rows of one
                // type match, so a changed header shows as an update of the same row.
                return oldItem.type == newItem.type && when {
                    old is CoinItem && new is CoinItem -> old.tickerid == new.tickerid
                    old is Options && new is Options -> old.tickerid == new.tickerid
                    else -> true
                }
            }

            // Relies on the content's equals; when the ids match but equals differs, DiffUtil
            // rebinds the row in place.
            override fun areContentsTheSame(oldItem: SearchResultType<Any>, newItem: SearchResultType<Any>): Boolean =
                oldItem.content == newItem.content
        }
    }
}
