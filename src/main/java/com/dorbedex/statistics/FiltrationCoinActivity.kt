/*
 * Shows the statistics for one coin zone above a sortable, paged list of its coins, with state
 * held in FilterCoinViewModel. The launch extras carry the zone id and title. parseIntent passes
 * the id to the view model, and loadData then requests the zone statistics. initView sets up the
 * views and three observers: coinAreas fills the summary header, layerState reports request
 * failures, and coinList feeds pages to the list adapter. A pull-to-refresh clears the sort and
 * requests the statistics again.
 */
package com.dorbedex.statistics

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import core.base.App.format.NumberFormatHelper
import app.common.ext.observe
import base.core.ui.theme.color.ColorHelper
import app.common.util.share.ShareUtil
import common.lib.app.util.ToastUtils
import com.dorbedex.R
import com.dorbedex.common.view.FxhLoadStateAdapter
import com.dorbedex.common.view.SortView
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.statistics.ui.CoinAreasListAdapter
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 *  筛选币
 */
@AndroidEntryPoint
class FiltrationCoinActivity : Hilt_FiltrationCoinActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * One adapter lives for the whole activity. It receives pages in the coinList observer and is
     * shown through the RecyclerView with a load-state footer.
     */
    private val adapter = CoinAreasListAdapter()
    private val viewModel: FilterCoinViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, id: Int) {
            // The "id" and "title" keys must match the reads in parseIntent and initView.
            val intent = Intent(context, FiltrationCoinActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun parseIntent() {
        // With no "id" extra, zoneId falls back to 0.
        viewModel.setZoneId(intent.getIntExtra("id", 0))
    }

    override fun loadData() {
        viewModel.requestCoinAreas()
    }

    override fun initView() {
        titleBar?.setTitle(intent.getStringExtra("title"))
        titleBar?.setRightIcon(R.mipmap.ic_nav_share_black) {
            ShareUtil.share(this, findViewById<LinearLayout>(R.id.share_container), "filter_coin")
        }
        // Swipe refresh is enabled only while the app bar is fully expanded, at offset 0. After a
        // collapse to, say, offset -40, it is disabled, so a downward swipe cannot start a
        // refresh.
        findViewById<AppBarLayout>(R.id.app_bar)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isEnabled = verticalOffset >= 0
            })
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(this)
        findViewById<SortView>(R.id.sort_percent).setOnClickListener(::onSortClick)
        findViewById<RecyclerView>(R.id.rcv_filter_coin).adapter =
            adapter.withLoadStateFooter(FxhLoadStateAdapter())
        // Both unit labels read the currency unit once, during setup. Nothing in this activity
        // updates them later.
        findViewById<TextView>(R.id.tv_filter_unit1).text =
            getString(R.string.rank_market_desc1, NumberFormatHelper.getCurrencyUnit())
        findViewById<TextView>(R.id.tv_filter_unit2).text =
            getString(R.string.newest_price, NumberFormatHelper.getCurrencyUnit())
        observe(viewModel.coinAreas) {
            findViewById<TextView>(R.id.tv_desc).text = it.desc
            findViewById<TextView>(R.id.total_count).text = it.coin_count.toString()

            // The label and the raw count are joined directly, so a rise_count of 12 shows as the
            // label text followed by 12.
            findViewById<TextView>(R.id.tv_rise_count).text =
                activityContext.getString(R.string.discover_avance) + it.rise_count
            findViewById<TextView>(R.id.tv_fall_count).text =
                activityContext.getString(R.string.discover_decline) + it.fall_count

            findViewById<TextView>(R.id.tv_rise_count).setTextColor(ColorHelper.riseColor())
            findViewById<TextView>(R.id.tv_fall_count).setTextColor(ColorHelper.fallColor())

            // Each of these four counters is converted to a string and placed into the same
            // coin_pairs_txt format.
            findViewById<TextView>(R.id.tv_rise_20).text =
                activityContext.getString(R.string.coin_pairs_txt, it.rise_gt_20.toString())
            findViewById<TextView>(R.id.tv_volume_rise_50).text =
                activityContext.getString(R.string.coin_pairs_txt, it.volume_gt_50.toString())
            findViewById<TextView>(R.id.tv_newest_rise).text =
                activityContext.getString(R.string.coin_pairs_txt, it.new_high.toString())
            findViewById<TextView>(R.id.tv_low_price).text =
                activityContext.getString(R.string.coin_pairs_txt, it.new_low.toString())
            // A refresh ends when new area stats arrive, not when the coin list reloads.
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
        }
        // A failed area request ends the refresh too, and tells the failure.
        observe(viewModel.layerState) {
            findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            ToastUtils.showErrorToast(R.string.request_error)
        }
        observe(viewModel.coinList) {
            // Each emitted page stream is submitted together with the activity lifecycle, so the
            // adapter ties the loading to that lifecycle.
            adapter.submitData(lifecycle, it)
        }
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { }
        }
    }

    private fun onSortClick(view: View) {
        // The cast assumes this handler is attached only to a SortView, as set up in initView. The
        // view supplies its own current sort state.
        viewModel.setSortInfo((view as SortView).sortInfo)
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(this)
    }

    override fun onRefresh() {
        // The sort control's display is reset first, then the view model's sort is cleared with
        // null, so the list and the control agree. The spinner is stopped by the coinAreas or
        // layerState observer.
        findViewById<SortView>(R.id.sort_percent).reset()
        viewModel.setSortInfo(null)
        viewModel.requestCoinAreas()
    }
}
