/*
 * Shows wallet search results as one list of section headers, a sub-tab row, wallet rows and
 * "more" rows. Each position is wrapped in a SearchResultType whose integer type picks the layout
 * and whose content holds the entity. onCreateViewHolder inflates a binding for types 0 to 3, and
 * onBindViewHolder casts the content to the entity that type expects. Taps on headers and "more"
 * rows are posted to two LiveData fields for an observer to handle, while wallet taps open the
 * details screen directly. A DiffUtil callback matches rows by type and, for wallets, by id.
 */
package com.dorbedex.search.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.R
import core.base.common.image.ImageLoader
import common.base.App.util.ViewUtils
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.LayoutSearchMoreItemBinding
import com.dorbedex.databinding.LayoutSearchResultSectionBinding
import com.dorbedex.databinding.LayoutSearchWalletSubTabBinding
import com.dorbedex.databinding.LayoutWalletRankItemBinding
import com.dorbedex.search.model.entity.MoreItem
import com.dorbedex.search.model.entity.SearchResultType
import com.dorbedex.search.model.entity.SectionItem
import com.dorbedex.search.model.entity.TabItem
import com.dorbedex.search.model.entity.Wallet
import com.dorbedex.wallet.WalletDetailsActivity

class SearchWalletTypeAdapter : BaseListAdapter<SearchResultType<Any>, RecyclerView.ViewHolder>(
    diffCallback
) {
    /**
     * Set with postValue from click listeners, so observers receive the MoreItem on the main
     * thread; several posts made before dispatch collapse to the last one.
     */
    val moreEventObservable = MutableLiveData<MoreItem>()
    /**
     * Carries the tapped SectionItem; the adapter never changes isExpand itself, so any toggling
     * and list rebuilding is left to the observer.
     */
    val expandEventObservable = MutableLiveData<SectionItem>()

    override fun getItemViewType(position: Int): Int {
        // The wrapper's type doubles as the view type, so it must be one of the values handled in
        // onCreateViewHolder and areContentsTheSame.
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder){
            is SectionViewHolder->{
                // The cast relies on type 0 rows always carrying a SectionItem; any other content
                // throws ClassCastException here.
                holder.bind((getItem(position).content) as SectionItem)
            }
            is WalletSubTabViewHolder->{
                // sub tab rows have nothing to bind
            }
            is WalletViewHolder->{
                holder.bindWallet((getItem(position).content)as Wallet)
            }
            is MoreViewHolder->{
                holder.bind((getItem(position).content)as MoreItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 0 is a section header, 1 the sub-tab row, 2 a wallet row and 3 a "more" row; these
            // numbers must match the branches of diffCallback.
            0 -> {
                val binding: LayoutSearchResultSectionBinding =
                    LayoutSearchResultSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(binding)
            }
            1 -> {
                val binding: LayoutSearchWalletSubTabBinding =
                    LayoutSearchWalletSubTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WalletSubTabViewHolder(binding)
            }
            2 -> {
                val binding: LayoutWalletRankItemBinding =
                    LayoutWalletRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WalletViewHolder(binding)
            }
            3 -> {
                val binding: LayoutSearchMoreItemBinding =
                    LayoutSearchMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MoreViewHolder(binding)
            }
            else -> {
                // Any other type value is handed to the superclass's createViewHolder.
                super.createViewHolder(parent, viewType)
            }
        }
    }

    inner class SectionViewHolder(private val binding: LayoutSearchResultSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SectionItem) {
            // For "coin" the symbol is formatted into the resource string; any type other than
            // "coin" or "default" leaves the text unchanged.
            when (item.type) {
                "coin" -> binding.tvTypeName.text = binding.root.context.getString(R.string.search_support_btc_wallet,item.symbol)
                "default" -> binding.tvTypeName.text = binding.root.context.getString(R.string.wallet)
                else -> {}
            }
            // The arrow is selected while the section is collapsed, so its selected drawable state
            // shows the collapsed look.
            binding.ivArrow.isSelected = !item.isExpand
            // A count of 5 is shown as "(5)".
            binding.tvCount.text = "(" + item.count + ")"
            binding.root.setOnClickListener {
                expandEventObservable.postValue(item)
            }
        }
    }

    inner class WalletSubTabViewHolder(private val binding: LayoutSearchWalletSubTabBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MoreViewHolder(private var binding:LayoutSearchMoreItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: MoreItem){
            binding.root.setOnClickListener {
                // The listener captures this bind's item, so a recycled row posts the item it was
                // last bound to.
                moreEventObservable.postValue(item)
            }
        }
    }

    inner class WalletViewHolder(private val binding: LayoutWalletRankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindWallet(item: Wallet) {
            // The logo is loaded into the icon through the shared ImageLoader instance.
            ImageLoader.getInstance().load(binding.root.context, item.logo, binding.ivWalletIcon)
            binding.tvWalletName.text = item.name
            binding.safe.text = item.score.toString()
            // Each platform badge is shown only when types contains its tag; for example, types
            // holding "web" and "walletios" show ieType and iosType and hide the other three.
            ViewUtils.setVisible(binding.androidType, item.types.indexOf("walletandroid") != -1)
            ViewUtils.setVisible(binding.iosType, item.types.indexOf("walletios") != -1)
            ViewUtils.setVisible(binding.chipType, item.types.indexOf("HardwareWallet") != -1)
            ViewUtils.setVisible(binding.ieType, item.types.indexOf("web") != -1)
            ViewUtils.setVisible(binding.windowType, item.types.indexOf("PcWallet") != -1)
            binding.root.setOnClickListener {
                // Only the wallet id is passed on, so the details screen gets no other wallet data
                // from here.
                WalletDetailsActivity.start(binding.root.context, item.id)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SearchResultType<Any>>() {
            override fun areItemsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                // Rows of different types never match; two wallets match only by id, and any two
                // non-wallet rows of the same type count as the same row, so headers and "more"
                // rows are updated in place.
                return if (oldItem.type == newItem.type) {
                    if (oldItem.content is Wallet && newItem.content is Wallet)
                        oldItem.content.id == newItem.content.id
                    else true
                } else false
            }

            override fun areContentsTheSame(
                oldItem: SearchResultType<Any>,
                newItem: SearchResultType<Any>
            ): Boolean {
                return when {

                    // Contents are compared with equals on the cast entities; type 1 rows are
                    // compared as TabItem even though their holder binds nothing.
                    oldItem.type == 0 && newItem.type == 0 -> {
                        oldItem.content as SectionItem == newItem.content as SectionItem
                    }
                    oldItem.type == 1 && newItem.type == 1 -> {
                        oldItem.content as TabItem == newItem.content as TabItem
                    }
                    oldItem.type == 2 && newItem.type == 2 -> {
                        oldItem.content as Wallet == newItem.content as Wallet
                    }
                    oldItem.type == 3 && newItem.type == 3 -> {
                        oldItem.content as MoreItem == newItem.content as MoreItem
                    }

                    else -> false
                }
            }
        }
    }
}
