/*
 * Shows futures fee rates and history for a chosen trading pair and market, both picked from radio
 * groups that are built once from the first successful result. Every refresh, whether from
 * pull-to-refresh, the five-minute timer, a selection change or loadData, reads the current
 * selections back from those groups and passes them to the view model. Results arrive through the
 * feeResult observer, which stops the loading indicators and fills the groups and both lists.
 */
package com.dorbedex.Futures.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import core.base.App.format.NumberFormatHelper
import app.core.App.net.rx.RxLifecycle
import com.framework.core.net.rx.RxSchedulers
import common.base.App.util.DensityUtils
import app.common.ext.observe
import com.dorbedex.R
import com.dorbedex.market.model.FuturesViewModel
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.httplib.entity.Result
import com.xh.lib.view.ContentLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class FutureFundsFragment : Hilt_FutureFundsFragment() {

    companion object {
        fun newInstance(): FutureFundsFragment = FutureFundsFragment()
    }

    /**
     * Scoped to this fragment, so each instance has its own view model.
     */
    private val mViewModel by viewModels<FuturesViewModel>()
    private lateinit var rateAdapter: FeeAdapter
    private lateinit var historyAdapter: FutureHistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty drawable sized 20dp by 1dp, used as the divider between pair buttons.
        binding.rbGroup.dividerDrawable = GradientDrawable().apply {
            setSize(DensityUtils.dp2px(20), DensityUtils.dp2px(1))
        }
        binding.priceYi.text = getString(R.string.future_price_out, NumberFormatHelper.getCurrencyUnit())

        rateAdapter = FeeAdapter(requireContext())
        binding.rcvFee.adapter = rateAdapter

        historyAdapter = FutureHistoryAdapter(requireContext())
        binding.rcvHistory.adapter = historyAdapter

        // Selections are null until a button is checked, so the first refresh from loadData passes
        // null for both.
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.refresh(getSelectedPair(), getSelectedMarket())
        }

        // Refresh the data every five minutes while the fragment is alive
        Observable.interval(5, 5, TimeUnit.MINUTES)
            .compose(RxSchedulers.applySchedulers())
            .compose(RxLifecycle.bindLifecycle(this))
            .subscribe {
                mViewModel.refresh(getSelectedPair(), getSelectedMarket())
            }

        // Every result stops the pull-to-refresh spinner and hides the loading view.
        observe(mViewModel.feeResult) { result ->
            binding.refreshLayout.isRefreshing = false
            contentLayout?.setViewLayer(ContentLayout.LAYER_CONTENT)
            contentLayout?.hideLoading(0)
            // A Failure changes nothing further, because the spinner and the loading view were
            // already cleared above.
            when (result) {
                is Result.Success -> if (result.data != null) {
                    populatePairs(result.data.pairs)
                    populateMarkets(result.data.markets)
                    rateAdapter.submitList(result.data.list)
                    historyAdapter.submitList(result.data.history)
                }
                is Result.Failure -> Unit
            }
        }
    }

    override fun loadData() {
        // The loading view shown here is hidden by the feeResult observer.
        contentLayout?.showLoading(0)
        mViewModel.refresh(getSelectedPair(), getSelectedMarket())
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }

    private fun populatePairs(tabs: List<String>) {
        if (tabs.isEmpty()) return
        // Buttons are built only once, so pair lists from later results are ignored while the
        // group has children.
        if (binding.rbGroup.childCount != 0) return
        val checkPair = if (binding.rbGroup.checkedRadioButtonId == -1) {
            // With no button checked, the first pair is selected. For example, ["BTC","ETH"] gives
            // ids 0 and 1, with BTC checked.
            tabs[0]
        } else {
            binding.rbGroup.findViewById<View>(binding.rbGroup.checkedRadioButtonId).let { (it as RadioButton).text }
        }
        tabs.forEachIndexed { index, s ->
            val rb = (View.inflate(requireContext(), R.layout.layout_radio_btn5, null) as RadioButton).apply {
                this@apply.text = s
                // Ids are list positions, and getSelectedPair finds the checked button by this id
                // within the group.
                id = index
                isChecked = s == checkPair
            }
            binding.rbGroup.addView(rb)
        }
        // The listener is set after the initial isChecked calls, so building the group does not
        // trigger a refresh by itself.
        binding.rbGroup.setOnCheckedChangeListener { _, _ ->
            contentLayout?.showLoading(0)
            mViewModel.refresh(getSelectedPair(), getSelectedMarket())
        }
    }

    private fun populateMarkets(markets: List<String>) {
        if (markets.isEmpty()) return
        if (binding.rgUsdt.childCount != 0) return

        // If the first market is neither USDT nor USD, no button matches, nothing is checked and
        // getSelectedMarket returns null.
        val checkMarket = if (binding.rgUsdt.checkedRadioButtonId == -1) {
            markets[0]
        } else {
            binding.rgUsdt.findViewById<View>(binding.rgUsdt.checkedRadioButtonId)
                .let { (it as RadioButton).tag as String }
        }
        // Only USDT and USD entries get buttons, but every entry consumes an index. For example,
        // ["USDT","BTC","USD"] gives ids 0 and 2.
        markets.forEachIndexed { index, market ->
            if (market == "USDT" || market == "USD") {
                val rb = (View.inflate(requireContext(), R.layout.layout_radiobutton_item2, null) as RadioButton).apply {
                    if (market == "USDT") {
                        this@apply.text = getString(R.string.future_usdt_contract)
                    } else if ("USD" == market) {
                        this@apply.text = getString(R.string.future_coin_contract)
                    }
                    id = index
                    // The tag keeps the raw market code because the visible text is a localized
                    // label.
                    tag = market
                    minWidth = DensityUtils.dp2px(110)
                }
                binding.rgUsdt.addView(rb, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(28)))
                rb.isChecked = checkMarket == market
            }
            // This listener is reassigned on every loop pass, and only the last assignment stays.
            binding.rgUsdt.setOnCheckedChangeListener { _, _ ->
                mViewModel.refresh(getSelectedPair(), getSelectedMarket())
            }
        }
    }

    /**
     * Returns the text of the checked pair button, or null when none is checked.
     */
    fun getSelectedPair(): String? {
        return if (binding.rbGroup.checkedRadioButtonId == -1) {
            null
        } else {
            binding.rbGroup.findViewById<View>(binding.rbGroup.checkedRadioButtonId).let { (it as RadioButton).text.toString() }
        }
    }

    /**
     * Returns the checked button's tag, USDT or USD, rather than its label, or null when none is
     * checked.
     */
    fun getSelectedMarket(): String? {
        return if (binding.rgUsdt.checkedRadioButtonId == -1) {
            null
        } else {
            binding.rgUsdt.findViewById<View>(binding.rgUsdt.checkedRadioButtonId)
                .let { (it as RadioButton).tag.toString() }
        }
    }
}
