/*
 * Renders a mixed list of search results in a RecyclerView, with section headers, a sort tab row,
 * exchange rows and "more" footers, and picks the view holder from each item's integer type. The
 * DiffUtil callback matches items first by type and then, for exchange rows, by code, and compares
 * contents through each content class's equals. Taps are not handled here: they are posted to
 * three LiveData fields for a host to observe, and the follow LiveData is handed to each exchange
 * row holder. The hideFollowBtn flag is applied once, when each exchange row view is inflated.
 */
package com.dorbedex.search.ui.adapter

import android.annotation.SuppressLint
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
import com.dorbedex.databinding.LayoutSearchResultSubTabBinding
import com.dorbedex.search.model.entity.MoreItem
import com.dorbedex.search.model.entity.SearchExchangeResult
import com.dorbedex.search.model.entity.SearchResultType
import com.dorbedex.search.model.entity.SectionItem
import com.dorbedex.search.model.entity.TabItem
import common.base.App.util.ViewUtils
import core.base.App.format.NumberFormatHelper

/**
 * hideFollowBtn is fixed for the adapter's lifetime, so every recycled exchange row keeps the
 * follow button visibility it got at inflation.
 */
class SearchTypeAdapter(private val hideFollowBtn: Boolean) :
    BaseListAdapter<SearchResultType<Any>, RecyclerView.ViewHolder>(diffCallBack) {

    companion object {
        private val diffCallBack = object : DiffUtil.ItemCallback<SearchResultType<Any>>() {
            override fun areItemsTheSame(oldItem: SearchResultType<Any>, newItem: SearchResultType<Any>): Boolean {
                // Items of different types are never the same item.
                if (oldItem.type == newItem.type) {
                    // Only exchange rows carry an identity, their code. Any other two items of the
                    // same type count as the same item, so two different section heads show up as
                    // an in-place content change, not a remove and insert.
                    return if (oldItem.content is SearchExchangeResult && newItem.content is SearchExchangeResult) {
                        oldItem.content.code == newItem.content.code
                    } else {
                        true
                    }
                }
                return false
            }

            override fun areContentsTheSame(oldItem: SearchResultType<Any>, newItem: SearchResultType<Any>): Boolean {
                // Each branch casts content to the class that goes with its type. An item whose
                // type and content class disagree throws ClassCastException here and in
                // onBindViewHolder.
                if (oldItem.type == TYPE_SECTION_HEAD && newItem.type == TYPE_SECTION_HEAD) {
                    return oldItem.content as SectionItem == newItem.content as SectionItem
                }
                if (oldItem.type == TYPE_TAB && newItem.type == TYPE_TAB) {
                    return oldItem.content as TabItem == newItem.content as TabItem
                }
                if (oldItem.type == TYPE_ITEM && newItem.type == TYPE_ITEM) {
                    return oldItem.content as SearchExchangeResult == newItem.content as SearchExchangeResult
                }
                if (oldItem.type == TYPE_FOOTER && newItem.type == TYPE_FOOTER) {
                    return oldItem.content as MoreItem == newItem.content as MoreItem
                }
                // Unknown or mismatched types report changed contents, so such items are always
                // rebound.
                return false
            }
        }


        /**
         * These values must equal the type stored in each SearchResultType, because
         * getItemViewType returns that field directly.
         */
        private const val TYPE_SECTION_HEAD = 0
        private const val TYPE_TAB = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_FOOTER = 3
    }

    /**
     * Each field is posted with postValue, so several taps posted before the main thread runs can
     * reach observers as only the last value. A newly attached observer also receives the last
     * posted value.
     */
    val moreEventObservable = MutableLiveData<MoreItem>()
    val expandEventObservable = MutableLiveData<SectionItem>()
    val followEventObservable = MutableLiveData<SearchExchangeResult>()

    override fun getItemViewType(position: Int): Int {
        return this.getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A holder of any other class is left unbound.
        if (holder is SectionViewHolder) {
            holder.bind(this.getItem(position).content as SectionItem)
        } else if (holder is SubTabViewHolder) {
            holder.bind(this.getItem(position).content as TabItem)
        } else if (holder is SearchExchangeViewHolder) {
            holder.bind(this.getItem(position).content as SearchExchangeResult)
        }  else if (holder is MoreViewHolder) {
            holder.bind(this.getItem(position).content as MoreItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SECTION_HEAD -> {
                val binding =
                    LayoutSearchResultSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(binding)
            }
            TYPE_TAB -> {
                val binding =
                    LayoutSearchResultSubTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SubTabViewHolder(binding)
            }
            TYPE_ITEM -> {
                val binding = LayoutSearchResultExchangeItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Setting visibility here, not in bind, works only because the flag never changes
                // after construction.
                ViewUtils.setVisible(binding.btnFollow, hideFollowBtn.not())
                return SearchExchangeViewHolder(binding, followEventObservable)
            }
            TYPE_FOOTER -> {
                val binding = LayoutSearchMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreViewHolder(binding)
            }
            else -> {
                super.createViewHolder(parent, viewType)
            }
        }
    }

    inner class SectionViewHolder(private val binding: LayoutSearchResultSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SectionItem) {
            when (item.type) {
                "dex" -> {
                    // The coin variants pass item.symbol as the format argument of their string
                    // resource.
                    binding.tvTypeName.text = "DEX"
                }
                "default" -> {
                    binding.tvTypeName.text = binding.root.context.getString(R.string.search_middle_plaform)
                }
                "dexcoin" -> {
                    binding.tvTypeName.text =
                        binding.root.context.getString(R.string.search_btc_dex_platform, item.symbol)
                }
                "defaultcoin" -> {
                    binding.tvTypeName.text =
                        binding.root.context.getString(R.string.search_btc_platform, item.symbol)
                }
            }
            binding.tvCount.text = "(${item.count})"
            // The arrow is selected while the section is collapsed, and unselected once it is
            // expanded.
            binding.ivArrow.isSelected = !item.isExpand
            // The listener is replaced on every bind, so a recycled view posts the item it
            // currently shows and never a stale one.
            binding.root.setOnClickListener {
                expandEventObservable.postValue(item)
            }
        }
    }

    inner class SubTabViewHolder(private val binding: LayoutSearchResultSubTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: TabItem) {
            // The currency unit is read at bind time, so a change of unit shows only once the row
            // is rebound.
            binding.sortView1.text =
                "${binding.root.context.getString(R.string.volume_24h)}(${NumberFormatHelper.getCurrencyUnit()})"
        }


    }

    inner class MoreViewHolder(private var binding: LayoutSearchMoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoreItem) {
            // Posting the bound MoreItem lets the observer tell which footer was tapped.
            binding.root.setOnClickListener {
                moreEventObservable.postValue(item)
            }
        }
    }


}
