/*
 * Shows a paged, filterable ranking of wallets for one chain code passed in the fragment
 * arguments. The current filter ids live in the tags of three header views; loadPage reads them
 * and passes them, with the chain and page number, to the view model's loadRanks. When a response
 * arrives, a first page gets a fresh list adapter and any later page is added to the current one.
 * Two dropdown popups publish the chosen (id, label) pair through SingleLiveData, and the fragment
 * copies it into the matching header and reloads page 1. Touches on rows and headers go to one
 * shared SynScrollerLayout.
 */
package com.dorbedex.rank.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorbedex.R
import com.dorbedex.coindetail.ui.view.SynScrollerLayout
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.common.utils.SingleLiveData
import com.dorbedex.common.view.recyclerview.BaseListAdapter
import com.dorbedex.databinding.LayoutSymbolPopItemBinding
import com.dorbedex.databinding.LayoutWalletRankBinding
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.wallet.WalletDetailsActivity
import com.dorbedex.wallet.WalletViewModel
import com.dorbedex.wallet.entity.WalletRanks
import common.base.App.util.DensityUtils
import common.base.App.util.ViewUtils
import core.base.common.image.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class NewWalletRankFragment : Hilt_NewWalletRankFragment() {

    private val mViewModel: WalletViewModel by viewModels()

    private var typePop: WalletRankPop? = null
    private var extraPop: WalletRankPop? = null
    /**
     * Chain code read from the "code" argument in onViewCreated; stays empty when that argument is
     * missing.
     */
    private var chain: String = ""

    companion object {
        @JvmStatic
        fun newInstance(code: String): NewWalletRankFragment {
            return NewWalletRankFragment().apply {
                // Stored under "code", the same key onViewCreated reads back into chain.
                arguments = bundleOf("code" to code)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chain = arguments?.getString("code") ?: ""

        // The second argument picks the option list: 1 gives platform types and 2 gives extra
        // services. Both popups must exist before the getObserveItem calls further down.
        typePop = WalletRankPop(requireContext(), 1)
        extraPop = WalletRankPop(requireContext(), 2)

        // loadPage casts these tags with `as Int`, so each must be set before any load. -1 matches
        // the first entry of every popup list.
        binding.defiSort.tag = -1
        binding.allType.tag = -1
        binding.extraSort.tag = -1

        // Click handlers mark the header as selected when a popup opens; dismissing the popup
        // clears that state.
        typePop?.setOnDismissListener { binding.allType.setSelected(false) }
        extraPop?.setOnDismissListener { binding.extraSort.setSelected(false) }

        // This local var is captured by the walletRanks observer and replaced there whenever page
        // 1 arrives. The preload callback requests further pages through loadPage.
        var currentWalletRankAdapter: WalletRankAdapter
            = WalletRankAdapter(requireContext(), binding.scrollLayout)
        currentWalletRankAdapter.onPreload = { page ->
            loadPage(page)
        }
        currentWalletRankAdapter.showLoading()
        binding.rcvWalletRank.setAdapter(currentWalletRankAdapter.concatWithFoot())

        // The event is forwarded to the shared scroller. Returning false lets the RecyclerView and
        // the title still handle it themselves.
        binding.rcvWalletRank.setOnTouchListener { _, event ->
            binding.scrollLayout.onTouchEvent(event)
            false
        }
        binding.llTitleContainer.setOnTouchListener { _, event ->
            binding.scrollLayout.onTouchEvent(event)
            false
        }

        mViewModel.layerState.observe(viewLifecycleOwner) {
            contentLayout?.setCurrentState(it)
        }
        mViewModel.walletRanks.observe(viewLifecycleOwner) {
            // A totalCount of 0 swaps the list for the empty view; any other count shows the list.
            if (it.totalCount == 0) {
                binding.empty.visibility = View.VISIBLE
                binding.rcvWalletRank.visibility = View.GONE
            } else {
                binding.empty.visibility = View.GONE
                binding.rcvWalletRank.visibility = View.VISIBLE
            }
            // Page 1 means a new query, either the first load or a filter change, so the old rows
            // are dropped with a new adapter. For example, picking PC calls loadPage(1), that
            // response rebuilds the adapter, and a later preload of page 2 adds to it.
            if (it.page == 1) {
                currentWalletRankAdapter =
                    WalletRankAdapter(requireContext(), binding.scrollLayout)
                currentWalletRankAdapter.onPreload = {
                    loadPage(it)
                }
                binding.rcvWalletRank.setAdapter(currentWalletRankAdapter.concatWithFoot())
            }
            currentWalletRankAdapter.submitPageNoCallback(
                PagingKt(
                    it.totalCount,
                    it.totalPages,
                    it.page,
                    it.list
                )
            )

        }

        binding.allType.setOnClickListener {
            binding.allType.setSelected(true)
            typePop?.showAsDropDown(binding.llTitleContainer, 0, 0)
        }
        // first is the filter id and second is the label. The tag is set before loadPage(1) so the
        // request uses the new id.
        typePop?.getObserveItem()?.observe(viewLifecycleOwner) {
            binding.allType.setText(it.second)
            binding.allType.tag = it.first
            loadPage(1)
        }
        binding.extraSort.setOnClickListener {
            binding.extraSort.setSelected(true)
            extraPop?.showAsDropDown(binding.llTitleContainer, 0, 0)
        }
        extraPop?.getObserveItem()?.observe(viewLifecycleOwner) {
            binding.extraSort.setText(it.second)
            binding.extraSort.tag = it.first
            loadPage(1)
        }

    }

    override fun loadData() {
        loadPage(1)
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }

    /**
     * The page size is fixed at 30. In the code shown, defiSort's tag is only ever set to -1, so
     * that argument is always -1.
     */
    fun loadPage(page: Int) {
        mViewModel.loadRanks(
            binding.allType.tag as Int,
            chain,
            null,
            null,
            page,
            30,
            binding.defiSort.tag as Int,
            binding.extraSort.tag as Int,
        )
    }

    /**
     * DiffUtil matches rows by id and compares their contents with equals.
     */
    class WalletRankAdapter(
        val context: Context,
        val scroller : SynScrollerLayout
    ) : BaseListAdapter<WalletRanks.Item, WalletRankAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<WalletRanks.Item>() {
            override fun areItemsTheSame(
                oldItem: WalletRanks.Item,
                newItem: WalletRanks.Item
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WalletRanks.Item,
                newItem: WalletRanks.Item
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            holder.bind(position, item)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            var binding = LayoutWalletRankBinding.inflate(LayoutInflater.from(context), parent, false)
            // Each row binding that is created is handed to the shared scroller through a
            // WalletRankScrollListener.
            scroller.setOnScrollListener(WalletRankScrollListener(binding))
            val holder = ViewHolder(binding)

            // Returning true consumes every event, so the normal click never fires. Calling
            // performClick on ACTION_UP keeps the row clickable, unless the finger moved past the
            // touch slop: a sideways drag only scrolls the columns.
            var downX = 0f
            // Each event is passed to the scroller with the row's current binding position before
            // the click check below.
            binding.llContainer.setOnTouchListener { view, event ->
                scroller.dispatchTouch(view, holder.bindingAdapterPosition, event)
                if (event.action == MotionEvent.ACTION_DOWN) downX = event.x
                if (event.action == MotionEvent.ACTION_UP
                    && abs(event.x - downX) < ViewConfiguration.get(context).scaledTouchSlop){
                    binding.llContainer.performClick()
                }
                true
            }
            binding.llContainer.setOnClickListener {
                // The position is looked up at click time; getOrNull ignores a position outside
                // the list, such as NO_POSITION.
                currentList.getOrNull(holder.absoluteAdapterPosition)?.let {
                    WalletDetailsActivity.start(context, it.id)
                }
            }
            return holder
        }

        inner class ViewHolder(private val binding: LayoutWalletRankBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int, item: WalletRanks.Item) {
                binding.rank.setNumber(item.rank)
                ImageLoader.load(binding.ivWalletLogo, item.logo)
                binding.tvWalletCurrentLeft.text = item.name
                // The string resource is followed by a full-width colon and the score.
                binding.point.text = context.getString(R.string.wallet_summary_point) + "：" + item.score;
                // Each platform icon shows only when types holds that exact, case-sensitive
                // string.
                ViewUtils.setVisible(binding.androidType, item.types.contains("walletandroid"))
                ViewUtils.setVisible(binding.iosType, item.types.contains("walletios"))
                ViewUtils.setVisible(binding.chipType, item.types.contains("HardwareWallet"))
                ViewUtils.setVisible(binding.windowType, item.types.contains("PcWallet"))
                ViewUtils.setVisible(binding.ieType, item.types.contains("web"))
                binding.supportChainCount.text = context.getString(
                    R.string.wallet_support_coin_count, item.chaincount.toString())
                // A defi value of 1 picks the correct icon; any other value picks the fault icon.
                binding.ivCenter.setImageResource(
                    if (item.defi == 1) R.mipmap.ic_platform_wallet__correct
                    else R.mipmap.ic_platform_wallet_fault
                )
                // INVISIBLE keeps the label area's space while the placeholder shows. Otherwise
                // label1, label2 and label3 each show when ids 1, 2 and 3 are present.
                if (item.oservice.isEmpty()) {
                    binding.llLabelContainer.visibility = View.INVISIBLE
                    binding.emptyLabel.visibility = View.VISIBLE
                } else {
                    binding.emptyLabel.visibility = View.INVISIBLE
                    binding.llLabelContainer.visibility = View.VISIBLE
                    ViewUtils.setVisible(binding.label1, item.oservice.contains(1))
                    ViewUtils.setVisible(binding.label2, item.oservice.contains(2))
                    ViewUtils.setVisible(binding.label3, item.oservice.contains(3))
                }
            }
        }

    }

    /**
     * An inner class, so a popup reaches the fragment's members. mType chooses which option list
     * it shows, and picks are published through observeItem.
     */
    inner class WalletRankPop(private val context: Context, val mType: Int) : PopupWindow(context) {
        /**
         * Holds the last picked pair. It stays null until the first pick, and bind uses that to
         * highlight row 0.
         */
        private var observeItem: SingleLiveData<Pair<Int, String>> = SingleLiveData()
        private val rcv: RecyclerView

        init {
            contentView =
                View.inflate(context, R.layout.layout_pop_wallet_pop, null)

            // Each list starts with id -1, the same value as the header tags' initial setting, so
            // the first row matches the default filter.
            val allWallet = listOf(
                Pair(-1, context.getString(R.string.wallet_all_wallet)),
                Pair(0, context.getString(R.string.chain_no_center)),
                Pair(1, context.getString(R.string.wallet_center))
            )
            val allType = listOf(
                Pair(-1, context.getString(R.string.wallet_all_type)),
                Pair(6, context.getString(R.string.wallet_android)),
                Pair(5, "ios"),
                Pair(1, "PC"),
                Pair(2, context.getString(R.string.wallet_hardware_wallet)),
                Pair(7, "WEB"),
            )
            val allExtra = listOf(
                Pair(-1, context.getString(R.string.wallet_extra_service)),
                Pair(1, context.getString(R.string.wallet_deal)),
                Pair(2, context.getString(R.string.wallet_lichai)),
                Pair(3, "DAPP"),
            )

            rcv = contentView.findViewById(R.id.rcv_rank)
            val adapter = Adapter(context)
            rcv.adapter = adapter
            // An mType other than 0, 1 or 2 leaves the list empty.
            when (mType) {
                0 -> {
                    adapter.submitList(allWallet)
                }

                1 -> {
                    adapter.submitList(allType)
                }

                2 -> {
                    adapter.submitList(allExtra)
                }
            }

            // A full-width, focusable popup. The background drawable together with
            // isOutsideTouchable lets a touch outside it dismiss it.
            width = DensityUtils.getScreenWidth()
            isFocusable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())
            isOutsideTouchable = true

            // A tap on this view also closes the popup.
            contentView.findViewById<View>(R.id.view).setOnClickListener { dismiss() }
        }

        fun getObserveItem(): SingleLiveData<Pair<Int, String>> {
            return observeItem
        }

        /**
         * Option rows are (filter id, label) pairs, drawn with the symbol pop item layout.
         */
        inner class Adapter(var context: Context) : BaseListAdapter<Pair<Int, String>, Adapter.ViewHolder>(
            object : DiffUtil.ItemCallback<Pair<Int, String>>() {
                override fun areItemsTheSame(
                    oldItem: Pair<Int, String>,
                    newItem: Pair<Int, String>
                ): Boolean {
                    return oldItem.first == oldItem.first
                }

                override fun areContentsTheSame(
                    oldItem: Pair<Int, String>,
                    newItem: Pair<Int, String>
                ): Boolean {
                    return oldItem == newItem
                }
            }
        ) {

            override fun onBindViewHolder(
                holder: ViewHolder,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                val item = getItem(position)
                holder.bind(position, item)
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewHolder {
                val binding = LayoutSymbolPopItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }

            inner class ViewHolder(private val binding: LayoutSymbolPopItemBinding) : RecyclerView.ViewHolder(binding.root) {

                fun bind(position: Int, item: Pair<Int, String>) {
                    binding.tvSymbol.text = item.second
                    // A click publishes the pair, closes the popup and rebinds every row so the
                    // highlight moves to the new pick.
                    binding.root.setOnClickListener {
                        observeItem.value = item
                        dismiss()
                        notifyDataSetChanged()
                    }
                    // Before any pick, only the first row is highlighted; after one, only the row
                    // equal to the picked pair is. For example, after picking (1, "PC"), the "all
                    // type" row loses its highlight.
                    binding.tvSymbol.setSelected(
                        observeItem.value == null && position == 0
                            || item == observeItem.value)
                }
            }
        }

    }
}
