/*
 * Shows newly listed coins as side-by-side columns next to a fixed title column, with a pop-up
 * picker that scrolls the list to a chosen coin. Results from the view model's newCoinsPublish go
 * first to updateTitleHeights, then to NewPublishCoinAdapter and the pop-up. Each coin column
 * holds its own AllocationAdapter and ExchangeAdapter lists. The title cells and the column
 * containers share heights: the allocation and exchange sections are sized from the longest list
 * in the current data, and the highlight and fund sections from a measured placeholder height
 * passed in through setHeight. Expanding a highlight or fund text posts the coin to
 * distributeClick or fundClick, and the fragment shows it in a tip dialog.
 */
package com.dorbedex.market.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.DynamicLayout
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import cn.carbs.android.expandabletextview.library.ExpandableTextView
import com.dorbedex.R
import com.dorbedex.coindetail.ui.CoinDetailActivity
import com.dorbedex.common.view.CustomItemDecoration
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.LayoutDistributeItemBinding
import com.dorbedex.databinding.LayoutNewReleaseCoinBinding
import com.dorbedex.databinding.LayoutPublishExchangeItemBinding
import com.dorbedex.market.model.NewCoinViewModel
import com.dorbedex.market.model.entity.PublishCoin
import com.dorbedex.market.ui.view.NewCoinPop
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.view.ContentLayout
import dagger.hilt.android.AndroidEntryPoint
import app.common.ext.observe
import shared.app.ui.color.ChartColors
import shared.app.ui.dialog.coin.CoinTipDialog
import core.base.common.image.ImageLoader
import common.base.App.util.DateUtils
import common.base.App.util.DensityUtils
import core.base.App.format.NumberFormatHelper

@AndroidEntryPoint
class NewCoinPublishFragment : Hilt_NewCoinPublishFragment() {


    companion object {
        @JvmStatic
        fun newInstance() = NewCoinPublishFragment()
    }

    /**
     * viewModels() scopes the view model to this fragment, so the request and its LiveData live as
     * long as the fragment does.
     */
    private val mViewModel: NewCoinViewModel by viewModels()
    /**
     * Created in onViewCreated and null before that, so every use goes through a safe call.
     */
    private var coinPop: NewCoinPop? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A HORIZONTAL divider is drawn between side-by-side columns, so the 0.5dp width set below
        // is the divider's thickness.
        val itemDecoration = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL)
        val drawable = GradientDrawable().apply {
            setSize(DensityUtils.dp2px(mContext, 0.5f), ViewGroup.LayoutParams.MATCH_PARENT)
            setColor(ColorStateList.valueOf(resources.getColor(R.color.fifth_text_color)))
        }
        itemDecoration.setDrawable(drawable)
        binding.rcvCoin.addItemDecoration(itemDecoration)


        val listAdapter = NewPublishCoinAdapter(requireContext())
        binding.rcvCoin.adapter = listAdapter
        coinPop = NewCoinPop(requireContext(), 0)
        // Clears the selected state that the title click sets, whenever the pop-up is dismissed.
        coinPop?.setOnDismissListener {
            binding.tCoinTitle.isSelected = false
        }
        // The pop-up emits the position of the chosen coin, and the list jumps straight to that
        // column without animating.
        coinPop?.let { pop ->
            observe(pop.itemObserver) { position ->
                binding.rcvCoin.scrollToPosition(position)
            }
        }
        // An empty result only switches to the empty layer, and the adapter and pop-up keep what
        // they showed before. Otherwise the title heights are set before the list is submitted, so
        // the fixed column and the new columns are sized from the same data.
        observe(mViewModel.newCoinsPublish) { result ->
            if (result.list.isEmpty()){
                contentLayout?.setViewLayer(ContentLayout.LAYER_EMPTY)
            } else {
                contentLayout?.setViewLayer(ContentLayout.LAYER_CONTENT)
                updateTitleHeights(result.list)
                listAdapter.submitPageNoCallback(result)
                coinPop?.setCoins(result.list)
            }
        }

        // Fed by the highlight text's expand listener; the dialog gets the coin symbol, the
        // wallet_good_way string and the full highlight text.
        observe(listAdapter.distributeClick) { coin ->
            CoinTipDialog.getInstance(requireActivity())
                .showDialog(coin.symbol, requireContext().getString(R.string.wallet_good_way), coin.highlight)
        }

        observe(listAdapter.fundClick) { coin ->
            CoinTipDialog.getInstance(requireActivity())
                .showDialog(coin.symbol, requireContext().getString(R.string.wallet_fund_desc), coin.desc)
        }

        // The title stays selected while the pop-up is open, until the dismiss listener above
        // clears it.
        binding.tCoinTitle.setOnClickListener {
            binding.tCoinTitle.isSelected = true
            coinPop?.showAsDropDown(binding.flCoinText)
        }

        // Title cells and list rows share the measured height of the placeholder text
        binding.tvFake.post {
            // Posting waits until tvFake has been laid out, so its height is real. Then 16dp is
            // added: a 40px text at density 2 gives 40 + 32 = 72px for the adapter and for both
            // title cells.
            val height = binding.tvFake.height + DensityUtils.dp2px(context, 16f)
            (binding.rcvCoin.adapter as NewPublishCoinAdapter).setHeight(height)
            binding.flPointTitle.layoutParams.height = height
            binding.tvFundTitle.layoutParams.height = height
        }

    }

    // Sizes the fixed title column to the tallest allocation and exchange lists
    private fun updateTitleHeights(list: List<PublishCoin>) {
        // maxByOrNull returns null on an empty list, and the size then falls back to 0.
        val allocCoin = list.maxByOrNull { it.proportioning.size }
        val allocationSize = allocCoin?.proportioning?.size ?: 0
        if (allocationSize != 0) {
            // The height is 35dp per allocation, plus 4dp between each pair and 8dp above and
            // below. Three allocations give 105 + 8 + 16 = 129dp.
            val itemHeight = DensityUtils.dp2px(context, 35f) * allocationSize +
                    (allocationSize - 1) * DensityUtils.dp2px(context, 4f) +
                    DensityUtils.dp2px(context, 8f) * 2
            binding.tvAllocationTitle.layoutParams.height = itemHeight
            binding.tvAllocationTitle.requestLayout()
        } else {
            // 33dp is the same height the adapter gives releaseContainer when no coin has
            // allocations.
            binding.tvAllocationTitle.layoutParams.height =
                DensityUtils.dp2px(requireContext(), 33f)
            binding.tvAllocationTitle.requestLayout()
        }

        val exchangeCoin = list.maxByOrNull { it.exchanges.size }
        val exchangeSize = exchangeCoin?.exchanges?.size ?: 0
        if (exchangeSize != 0) {
            // The height is 20dp per exchange, plus 4dp gaps and 8dp on each side. Two exchanges
            // give 40 + 4 + 16 = 60dp, the value flExchangeContainer gets in every column.
            val itemHeight = DensityUtils.dp2px(context, 20f) * exchangeSize +
                    (exchangeSize - 1) * DensityUtils.dp2px(context, 4f) +
                    DensityUtils.dp2px(context, 8f) * 2
            binding.tvExchangeTitle.layoutParams.height = itemHeight
            binding.tvExchangeTitle.requestLayout()
        } else {
            // As for allocations, the rows' 33dp fallback.
            binding.tvExchangeTitle.layoutParams.height =
                DensityUtils.dp2px(requireContext(), 33f)
            binding.tvExchangeTitle.requestLayout()
        }
    }


    /**
     * Binds one coin per column. Columns are matched by coin code, so a reordered list moves
     * columns instead of replacing them, and a content change is found by comparing whole
     * PublishCoin values.
     */
    class NewPublishCoinAdapter(
        val context: Context
    ) : BaseListAdapter<PublishCoin, NewPublishCoinAdapter.ViewHolder>(diffCallback = object :
        DiffUtil.ItemCallback<PublishCoin>() {
        override fun areItemsTheSame(oldItem: PublishCoin, newItem: PublishCoin): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: PublishCoin, newItem: PublishCoin): Boolean {
            return oldItem == newItem
        }
    }) {

        // Set from the fragment's measured placeholder. It is read when a holder is created, so
        // the value at that moment is the height that holder keeps for its highlight and fund
        // containers.
        private var mHeight: Int = 0


        // One pair of formatters is shared by every holder, so bind resets both before use. price1
        // formats the USD price and price2 the CNY price.
        private val price1 = NumberFormatHelper.VolumeFormatter()
        private val price2 = NumberFormatHelper.VolumeFormatter()

        private val distributeHeight = MutableLiveData<Int>()
        private val onLineHeight = MutableLiveData<Int>()

        // The fragment observes these. postValue delivers each value on the main thread.
        val distributeClick = MutableLiveData<PublishCoin>()
        val fundClick = MutableLiveData<PublishCoin>()

        // Every column holder owns its own nested allocation and exchange adapters; they are
        // created once here and refilled on each bind.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutNewReleaseCoinBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.rcvReleasePart.adapter = AllocationAdapter(context)
            binding.rcvReleasePart.addItemDecoration(
                CustomItemDecoration(
                    context,
                    4
                )
            )
            binding.rcvOnlineExchange.adapter = ExchangeAdapter(context)
            binding.rcvOnlineExchange.addItemDecoration(
                CustomItemDecoration(
                    context,
                    4
                )
            )

            if (getCurrentList().size > 1){
                var maxLine = 0
                getCurrentList().forEach {
                    val layout = DynamicLayout(
                        it.highlight,
                        binding.tvGoodDesc.paint,
                        DensityUtils.dp2px(context, 120f),
                        Layout.Alignment.ALIGN_NORMAL,
                        1f,
                        0f,
                        false
                    )
                    if (maxLine < layout.lineCount) maxLine = layout.lineCount
                }
            }
            // Lays out each coin's highlight at a 120dp width with the text view's own paint and
            // keeps the line count and height of the tallest one. On an empty list the result is
            // null and flPointContainer keeps its inflated height; if the tallest layout is at
            // least 1px high, the container takes mHeight.
            val nums = getCurrentList().map {
                val layout = DynamicLayout(
                    it.highlight,
                    binding.tvGoodDesc.paint,
                    DensityUtils.dp2px(context, 120f),
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, /* spacingmult */
                    0f, /* spacingadd */
                    false /* includepad */
                )

                layout.lineCount to layout.height
            }.maxByOrNull { it.second }
            nums?.let {
                if (nums.second >= 1) {
                    binding.flPointContainer.layoutParams.height = mHeight
                }
            }

            // Does the same measurement for the fund description, with 2dp of extra line spacing,
            // and it decides fundContainer's height.
            val fundNums = getCurrentList().map {
                val layout = DynamicLayout(
                    it.desc,
                    binding.tvFundDesc.paint,
                    DensityUtils.dp2px(context, 120f),
                    Layout.Alignment.ALIGN_NORMAL,
                    1f, /* spacingmult */
                    DensityUtils.dp2px(2f).toFloat(), /* spacingadd */
                    false /* includepad */
                )
                layout.lineCount to layout.height
            }.maxByOrNull { it.second }
            fundNums?.let {
                if (fundNums.second >= 1) {
                    binding.fundContainer.layoutParams.height = mHeight
                }
            }


            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // Container heights are worked out on every bind from the list shown now, so a holder
            // made before a refresh takes the new heights too.
            val binding = holder.binding
            // Uses the same 35dp and 20dp formulas as updateTitleHeights, so the fixed title cells
            // and these containers come out at equal heights for the same list.
            val allocCoin = getCurrentList().maxByOrNull { it.proportioning.size }
            val allocationSize = allocCoin?.proportioning?.size ?: 0
            if (allocationSize != 0) {
                val itemHeight = DensityUtils.dp2px(context, 35f) * allocationSize +
                        (allocationSize - 1) * DensityUtils.dp2px(context, 4f) +
                        DensityUtils.dp2px(context, 8f) * 2
                binding.releaseContainer.layoutParams.height = itemHeight
                distributeHeight.value = itemHeight
            } else {
                binding.releaseContainer.layoutParams.height = DensityUtils.dp2px(context, 33f)
            }
            val exchangeCoin = getCurrentList().maxByOrNull { it.exchanges.size }
            val exchangeSize = exchangeCoin?.exchanges?.size ?: 0
            if (exchangeSize != 0) {
                val itemHeight = DensityUtils.dp2px(context, 20f) * exchangeSize +
                        (exchangeSize - 1) * DensityUtils.dp2px(context, 4f) +
                        DensityUtils.dp2px(context, 8f) * 2
                binding.flExchangeContainer.layoutParams.height = itemHeight
                onLineHeight.value = exchangeSize
            } else {
                binding.flExchangeContainer.layoutParams.height = DensityUtils.dp2px(context, 33f)
            }

            val coin = getItem(position)
            holder.bind(coin)

        }

        // A new list can change the longest allocation or exchange list: every row is bound again,
        // a payload keeping its holder, so that unchanged rows take the new heights too.
        override fun onCurrentListChanged(previousList: List<PublishCoin>, currentList: List<PublishCoin>) {
            notifyItemRangeChanged(0, currentList.size, "heights")
        }

        // Called by the fragment once the placeholder text has been measured.
        fun setHeight(height: Int) {
            mHeight = height
        }

        inner class ViewHolder(val binding: LayoutNewReleaseCoinBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Both branches of each check set every affected view, because holders are reused for
             * other coins. A missing branch would leave the previous coin's text, colour or
             * visibility showing.
             */
            fun bind(item: PublishCoin) {
                price1.reset()
                price2.reset()
                binding.tvCoinName.text = item.symbol
                if (item.link.isEmpty()) {
                    binding.tvGoDetails.text = context.getString(R.string.wallet_no)
                    binding.tvGoDetails.setTextColor(context.resources.getColor(R.color.third_text_color))
                    // Removing the listener stops a reused holder from opening the detail page of
                    // a coin it showed earlier.
                    binding.tvGoDetails.setOnClickListener(null)
                } else {
                    binding.tvGoDetails.text = context.getString(R.string.coin_look)
                    binding.tvGoDetails.setTextColor(context.resources.getColor(R.color.colorPrimary))
                    binding.tvGoDetails.setOnClickListener {
                        // Opens the detail page by coin code. The link field only decides whether
                        // this action is offered.
                        CoinDetailActivity.start(context, item.code)
                    }
                }
                binding.tvCoinNameEn.text = item.name
                binding.tvCoinNameCh.text = if (item.nativeName.isEmpty()) "--" else item.nativeName

                binding.tvReleaseTime1.text =
                    DateUtils.format(item.starttime, DateUtils.getDefaultPattern())

                // starttime is in seconds, so it is compared with the current time divided by
                // 1000. Once the start has passed, the second time line is hidden; otherwise it
                // shows formatDuration of the start time converted to milliseconds.
                if (item.starttime < System.currentTimeMillis() / 1000) {
                    binding.tvReleaseTime2.visibility = View.GONE
                } else {
                    binding.tvReleaseTime2.visibility = View.VISIBLE
                    binding.tvReleaseTime2.text =
                        DateUtils.formatDuration(item.starttime * 1000, 3)
                }


                // A publish price of exactly 0.0 shows the pending text in place of a price and
                // hides the CNY line.
                if (item.publishPrice == 0.0) {
                    binding.tvOtherPrice.visibility = View.GONE
                    binding.tvLocalPrice.text = context.getString(R.string.wallet_pending)
                } else {
                    binding.tvOtherPrice.visibility = View.VISIBLE
                    binding.tvLocalPrice.text = price1.setValue(item.publishPrice).setUnit("usd").build().format()
                    binding.tvOtherPrice.text = price2.setValue(item.publishPriceCny).setCurrency("cny").setUnit("cny").build().format()
                }


                binding.rankView.setStar(item.hot)


                // An empty allocation list shows the placeholder text instead of the nested list.
                // The nested list is not cleared, so it keeps its last items while hidden.
                if (item.proportioning.isEmpty()) {
                    binding.rcvReleasePart.visibility = View.GONE
                    binding.tvAllocationEmpty.visibility = View.VISIBLE
                } else {
                    binding.rcvReleasePart.visibility = View.VISIBLE
                    binding.tvAllocationEmpty.visibility = View.GONE
                    val adapter = binding.rcvReleasePart.adapter as AllocationAdapter
                    adapter.submitList(item.proportioning)

                }

                if (item.exchanges.isEmpty()) {
                    binding.tvExchangeNoData.visibility = View.VISIBLE
                    binding.rcvOnlineExchange.visibility = View.GONE
                } else {
                    binding.rcvOnlineExchange.visibility = View.VISIBLE
                    binding.tvExchangeNoData.visibility = View.GONE
                    val exchange = binding.rcvOnlineExchange.adapter as ExchangeAdapter
                    exchange.submitList(item.exchanges)
                }

                if (item.highlight.isEmpty()) {
                    binding.tvGoodDesc.visibility = View.GONE
                    binding.tvNoData1.visibility = View.VISIBLE
                } else {
                    binding.tvGoodDesc.text = item.highlight
                    binding.tvGoodDesc.visibility = View.VISIBLE
                    binding.tvNoData1.visibility = View.GONE
                }

                // Each bind replaces the previous listener. At tap time the coin is read from
                // currentList by the holder's adapter position, not taken from the item captured
                // in this bind.
                binding.tvGoodDesc.setExpandListener(object : ExpandableTextView.OnExpandListener {
                    override fun onExpand(view: ExpandableTextView?) {
                        // Keep the row collapsed and show the full text in a dialog instead
                        val coin = currentList[bindingAdapterPosition]
                        // Re-applies the same text at the view's current width with state 0, then
                        // passes the coin to the fragment.
                        binding.tvGoodDesc.updateForRecyclerView(
                            coin.highlight,
                            binding.tvGoodDesc.width,
                            0
                        )
                        distributeClick.postValue(coin)
                    }

                    override fun onShrink(view: ExpandableTextView?) {
                    }
                })

                // Works the same way as the highlight text: the fund description stays in place
                // and the coin is posted to fundClick.
                binding.tvFundDesc.setExpandListener(object : ExpandableTextView.OnExpandListener {
                    override fun onExpand(view: ExpandableTextView?) {
                        val coin = currentList[bindingAdapterPosition]
                        binding.tvFundDesc.updateForRecyclerView(
                            coin.desc,
                            binding.tvFundDesc.width,
                            0
                        )
                        fundClick.postValue(coin)
                    }

                    override fun onShrink(view: ExpandableTextView?) {
                    }
                })

                if (item.desc.isEmpty()) {
                    binding.tvFundDesc.visibility = View.GONE
                    binding.tvFundDescNoData.visibility = View.VISIBLE
                } else {
                    binding.tvFundDesc.text = item.desc
                    binding.tvFundDesc.visibility = View.VISIBLE
                    binding.tvFundDescNoData.visibility = View.GONE
                }

            }


        }
    }

    /**
     * Lists a coin's allocations as coloured labels with percentages. Items are matched by name,
     * so two allocations with the same name in one list count as the same item when diffing.
     */
    class AllocationAdapter(
        val context: Context
    ) : BaseListAdapter<PublishCoin.Allocation, AllocationAdapter.ViewHolder>(
        diffCallback = object : DiffUtil.ItemCallback<PublishCoin.Allocation>() {
            override fun areItemsTheSame(
                oldItem: PublishCoin.Allocation,
                newItem: PublishCoin.Allocation
            ): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: PublishCoin.Allocation,
                newItem: PublishCoin.Allocation
            ): Boolean {
                return oldItem == newItem
            }

        }
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutDistributeItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.bind(item)
        }

        inner class ViewHolder(val binding: LayoutDistributeItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: PublishCoin.Allocation) {
                // compoundDrawableTintList needs API 23; the texts are set on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The colour index starts at 1, so the first row uses
                    // ChartColors.colorForIndex(1), the second index 2, and so on by position.
                    binding.tvLabelName.compoundDrawableTintList =
                        ColorStateList.valueOf(ChartColors.colorForIndex(bindingAdapterPosition + 1))
                }
                binding.tvLabelName.text = item.name
                // The percentage is formatted through formatPercent with the digit argument 2.
                binding.tvPercent.text = NumberFormatHelper.formatPercent(item.percent, 2)
            }

        }
    }

    /**
     * Shows one logo and one name for each exchange entry. Entries are matched by platform when
     * diffing, while platformName is only the text shown.
     */
    class ExchangeAdapter(
        val context: Context
    ) : BaseListAdapter<PublishCoin.Exchange, ExchangeAdapter.ViewHolder>(
        diffCallback = object : DiffUtil.ItemCallback<PublishCoin.Exchange>() {
            override fun areItemsTheSame(
                oldItem: PublishCoin.Exchange,
                newItem: PublishCoin.Exchange
            ): Boolean {
                return oldItem.platform == newItem.platform
            }

            override fun areContentsTheSame(
                oldItem: PublishCoin.Exchange,
                newItem: PublishCoin.Exchange
            ): Boolean {
                return oldItem == newItem
            }

        }
    ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LayoutPublishExchangeItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.bind(item)
        }

        inner class ViewHolder(private val binding: LayoutPublishExchangeItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: PublishCoin.Exchange) {

                ImageLoader.load(binding.ivLogo, item.logo)

                binding.exchangeName.text = item.platformName
            }

        }
    }

    /**
     * The loading layer and the request both run inside a post on tvFake. That queues them behind
     * any earlier post on the same view, such as the height measurement in onViewCreated when that
     * ran first. The result comes back through the newCoinsPublish observer.
     */
    override fun loadData() {
        binding.tvFake.post {
            contentLayout?.setViewLayer(ContentLayout.LAYER_LOADING)
            mViewModel.requestNewCoinPublish(1)
        }

    }

    /**
     * Opens the network switch screen from the host activity.
     */
    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
