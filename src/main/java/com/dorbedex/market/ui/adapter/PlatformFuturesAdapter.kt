/*
 * Shows a futures market list that mixes header rows, coin rows and at most one detail row, and
 * lets a click on a coin row open or move that detail row. A row's type number picks its view
 * holder, and each holder fills its views from the row's content. The three shared formatters are
 * reset before every bind and then set up again by the holder. Opening a detail row inserts an
 * extra list entry after the clicked coin and records that coin's index in expandPosition. The
 * diff callback works out what changed between the old and new lists.
 */
package com.dorbedex.market.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorbedex.Futures.FuturesDetailsActivity
import com.dorbedex.coindetail.ui.CoinDetailActivity
import com.dorbedex.common.entity.SubMultiType
import com.dorbedex.common.view.AnimatorViewHolder
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.ItemContractMarketBinding
import com.dorbedex.databinding.ItemMarketSub2Binding
import com.dorbedex.databinding.LayoutContractHeaderBinding
import com.dorbedex.market.model.entity.CoinMarketListItem
import com.dorbedex.platform.platFormDetail.model.entity.ContractListHeaderBean

import core.base.App.format.NumberFormatHelper
import common.base.App.util.ViewUtils
import core.base.common.image.ImageLoader

/**
 * Binds SubMultiType rows by their type: 0 is a ContractListHeaderBean header, 1 is a
 * CoinMarketListItem coin row, and -100 is the detail row for the coin row just above it.
 */
class PlatformFuturesAdapter(context: Context) :
    BaseListAdapter<SubMultiType<*>, RecyclerView.ViewHolder>(diffCallBack) {

    private val context: Context = context
    /**
     * The holders share these three formatters, so each bind sets the options it needs on a
     * formatter that has just been reset.
     */
    private val localPrice1 = NumberFormatHelper.VolumeFormatter()
    private val localPrice2 = NumberFormatHelper.VolumeFormatter()
    private val localPrice3 = NumberFormatHelper.VolumeFormatter()

    val coinClickObserver = MutableLiveData<Int>()
    /**
     * Gets the detail row's item each time its follow button is clicked. postValue lets it be set
     * from any thread.
     */
    val btnFollowClickObserver = MutableLiveData<CoinMarketListItem>()
    private val tickerid = ""
    /**
     * -1 means no detail row is open. Any other value is the list index of the coin row whose
     * detail row sits at expandPosition + 1. Clear it with resetExpandPosition whenever a list
     * without that detail row is submitted from outside, because onItemClick trusts this index.
     */
    private var expandPosition = -1


    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Resetting first stops an option such as abbreviate or fixed, set while binding one row,
        // from carrying over to the next row bound with the same formatter.
        localPrice1.reset()
        localPrice2.reset()
        localPrice3.reset()

        val item = getItem(position)
        when (item.type) {
            // The cast must match the type number. A type 0 row whose content is not a
            // ContractListHeaderBean throws a ClassCastException here.
            0 -> {
                (holder as SectionViewHolder).bind(item.content as ContractListHeaderBean)
            }

            1 -> {
                val coinholder = holder as CoinViewHolder
                coinholder.bindItem(position, item.content as CoinMarketListItem)
            }

            -100 -> {
                (holder as DetailsViewHolder).bind(item.content as CoinMarketListItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = LayoutContractHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionViewHolder(binding)
            }

            1 -> {
                val binding =
                    ItemContractMarketBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                CoinViewHolder(binding)
            }

            -100 -> {
                val binding =
                    ItemMarketSub2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                DetailsViewHolder(binding)
            }

            else -> {
                super.createViewHolder(parent, viewType)
            }
        }
    }


    inner class SectionViewHolder(val binding: LayoutContractHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ContractListHeaderBean) {
            ImageLoader.load(binding.sectionLogo, item.logo)
            binding.tvSectionName.text = item.symbol

        }

    }

    inner class CoinViewHolder(val binding: ItemContractMarketBinding) :
        AnimatorViewHolder<Double>(binding.root) {

        fun bindItem(position: Int, item: CoinMarketListItem) {
            binding.tvCoinName.text = item.title
            // The pair text is "/" plus market, or empty when platform is empty.
            binding.tvPairs.text = if (item.platform.isEmpty()) "" else "/" + item.market
            binding.tvDesc.text = localPrice1.setValue(item.volume)
                .setAbbreviate(true)
                .setSign(false)
                .build().format()

            binding.tvLocalPrice.text = localPrice2.setValue(item.price)
                .setSign(false)
                .build().format()

            binding.tvOtherPrice.text = localPrice3.setValue(item.last)
                .setFixed(true)
                .setUnit(item.market)
                .setCurrency(item.market)
                .build().format()
            animatePrice(item.price)
            binding.updownText.setStatus(item.change_percent)
            ViewUtils.setVisible(binding.tvShowKline, item.show_kline)

            binding.root.setOnClickListener {
                // The index is read when the click happens, not at bind time, because inserting or
                // removing a detail row moves every row below it after this row was bound.
                onItemClick(bindingAdapterPosition, item)
            }
        }

        // Opens the futures detail page, or toggles the detail row below the clicked item
        private fun onItemClick(i: Int, item: CoinMarketListItem) {
            if (item.show_kline) {
                FuturesDetailsActivity.start(context, item.tickerid)
            } else {
                // Stops the click when bindingAdapterPosition is NO_POSITION (-1) or past the end,
                // for example while the holder is being removed.
                if (i in 0..<currentList.size) {
                    if (expandPosition == -1) {//没有子项展开
                        // The change is made on a copy, so currentList keeps the old order while
                        // the indices below are worked out.
                        val tempList = ArrayList(currentList)
                        val element = currentList[i].content as CoinMarketListItem?
                        tempList.add(
                            i + 1,
                            SubMultiType(-100, element!!, false)
                        )
                        submitList(tempList)
                        expandPosition = i
                    } else {//有子项展开
                        if (i == expandPosition) {//关闭展开项
                            val nextItem = i + 1

                            // The detail row is removed only if the next row really has type -100.
                            // If it doesn't, nothing changes and expandPosition keeps its value.
                            if (nextItem in 0..<currentList.size
                                && currentList[nextItem].type == -100
                            ) {
                                val tempList = ArrayList(currentList)
                                tempList.removeAt(nextItem)
                                submitList(tempList)
                                expandPosition = -1
                            }

                        } else {
                            // The clicked row is above the open detail row, so removing that
                            // detail row does not move it. For example, with expandPosition 5 the
                            // detail row at 6 is removed, a new one goes in at 3, and
                            // expandPosition becomes 2.
                            if (i < expandPosition) {//上面
                                val toNextItem = expandPosition + 1
                                if (toNextItem in 0..<currentList.size
                                    && currentList[toNextItem].type == -100
                                ) {
                                    val tempList = ArrayList(currentList)
                                    tempList.removeAt(toNextItem)

                                    val element = currentList[i].content as CoinMarketListItem?
                                    tempList.add(
                                        i + 1,
                                        SubMultiType(-100, element!!, false)
                                    )
                                    submitList(tempList)
                                    expandPosition = i
                                }

                            } else {//下面
                                // The clicked row is below the open detail row. The new detail row
                                // is added first, at i + 1, while every index is still the old
                                // one.
                                val nextItem = expandPosition + 1
                                if (nextItem in 0..<currentList.size
                                    && currentList[nextItem].type == -100
                                ) {
                                    val tempList = ArrayList(currentList)
                                    val element = currentList[i].content as CoinMarketListItem?
                                    tempList.add(
                                        i + 1,
                                        SubMultiType(-100, element!!, false)
                                    )
                                    // Taking out the old detail row moves the clicked coin up by
                                    // one. For example, with expandPosition 2 and a click at 5,
                                    // the new detail row goes in at 6, row 3 is removed, the coin
                                    // ends up at 4 with its detail row at 5, and expandPosition is
                                    // set to 4.
                                    tempList.removeAt(expandPosition + 1)
                                    submitList(tempList)
                                    expandPosition = i - 1
                                }


                            }
                        }


                    }

                }
            }
        }
    }

    fun resetExpandPosition() {
        expandPosition = -1
    }


    inner class DetailsViewHolder(val binding: ItemMarketSub2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CoinMarketListItem) {
            // The high and low prices carry the market as unit and currency, and the amount is
            // abbreviated.
            binding.tvTopPrice.text = localPrice1.setValue(item.high)
                .setUnit(item.market)
                .setCurrency(item.market)
                .build().format()

            binding.tvLowPrice.text = localPrice2.setValue(item.low)
                .setUnit(item.market)
                .setCurrency(item.market)
                .build().format()

            binding.tvCount.text =
                localPrice3.setValue(item.amount).setAbbreviate(true).build().format()
            // accounting is shown as it comes, with a percent sign added after it.
            binding.tvPercent.text = item.accounting + "%"
            binding.btnFollow.isSelected = item.isfocus
            binding.btnFollow.setOnClickListener { }
            binding.clPairsLayout.setOnClickListener {
                // Clicking the pair area opens the coin detail page for item.code. The follow
                // button reports the item through btnFollowClickObserver instead of changing the
                // focus state here.
                CoinDetailActivity.start(context, item.code)
            }
            binding.btnFollow.setOnClickListener {
                btnFollowClickObserver.postValue(item)
            }
        }
    }

    companion object {
        private val diffCallBack: DiffUtil.ItemCallback<SubMultiType<*>> =
            object : DiffUtil.ItemCallback<SubMultiType<*>>() {
                // Rows count as the same only if their types match, so a coin row and its detail
                // row never match even though they have the same tickerid. Coin and detail rows
                // then match by tickerid, and headers by symbol.
                override fun areItemsTheSame(
                    oldItem: SubMultiType<*>,
                    newItem: SubMultiType<*>
                ): Boolean {
                    if (oldItem.type == newItem.type) {
                        val oc = oldItem.content
                        val nc = newItem.content
                        return when {
                            // When both sides are CoinMarketListItem the result is the tickerid
                            // comparison. Any other pair of content classes gives false.
                            oc is CoinMarketListItem && nc is CoinMarketListItem -> {
                                return oc.tickerid == nc.tickerid
                            }

                            oc is ContractListHeaderBean && nc is ContractListHeaderBean -> {
                                return oc.symbol == nc.symbol
                            }

                            else -> false
                        }
                    } else return false
                }

                override fun areContentsTheSame(
                    oldItem: SubMultiType<*>,
                    newItem: SubMultiType<*>
                ): Boolean {
                    // Contents are compared with the content's equals, after casting by type.
                    // Unlike areItemsTheSame, this method checks the type number, not the class of
                    // the content.
                    if (oldItem.type == 0 && newItem.type == 0) {
                        return (oldItem.content as ContractListHeaderBean) == (newItem.content as ContractListHeaderBean)
                    }
                    // Coin rows and detail rows both hold a CoinMarketListItem, so they are
                    // compared the same way. Any other pair of types gives false.
                    if (oldItem.type == 1 && newItem.type == 1 || oldItem.type == -100 && newItem.type == -100) {
                        return (oldItem.content as CoinMarketListItem) == (newItem.content as CoinMarketListItem)
                    }
                    return false
                }
            }
    }
}
