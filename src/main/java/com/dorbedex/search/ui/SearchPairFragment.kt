/*
 * Shows trading-pair search results. The search key and search type come from the activity-scoped
 * SearchViewModel, while this fragment's own SearchPairViewModel runs the searches and publishes a
 * summary. Each summary becomes adapter rows, and the content layout then shows either its empty
 * layer or its content layer. The adapter's click streams lead to detail or notification screens,
 * or back into the pair model to load more results, expand or collapse sections, or change follow
 * state.
 */
package com.dorbedex.search.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorbedex.Futures.FuturesDetailsActivity
import com.dorbedex.R
import com.dorbedex.coindetail.ui.CoinDetailActivity
import com.dorbedex.databinding.FragmentSearchEmptyBinding
import com.dorbedex.databinding.FragmentSearchWalletBinding
import com.dorbedex.mine.ui.AboutActivity
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.notification.NewAddNotificationActivity
import com.dorbedex.search.model.SearchPairViewModel
import com.dorbedex.search.model.SearchViewModel
import com.dorbedex.search.model.entity.CoinItem
import com.dorbedex.search.ui.adapter.SearchPairAdapter
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.view.ContentLayout
import app.common.ext.observe
import app.common.util.login.LoginChecker
import app.common.market.helper.TickerFocusHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchPairFragment : Hilt_SearchPairFragment<FragmentSearchWalletBinding>() {

    /**
     * Scoped to the host activity, so the key and searchType are shared with whatever else in that
     * activity uses this model; the pair model below belongs to this fragment alone.
     */
    private val viewModelDelegate = activityViewModels<SearchViewModel>()
    private val pairViewModelDelegate = viewModels<SearchPairViewModel>()

    private val mViewModel get() = viewModelDelegate.value
    private val pairViewModel get() = pairViewModelDelegate.value

    /**
     * Assigned in onViewCreated before any observer is registered, because every observer closure
     * reads it.
     */
    private lateinit var mAdapter: SearchPairAdapter

    companion object {
        fun newInstance(): SearchPairFragment = SearchPairFragment()
    }

    /**
     * Does nothing when contentLayout is null. Otherwise it installs an inflated empty view, sets
     * the empty message and makes the contact button open AboutActivity.
     */
    private fun setupEmptyView() {
        contentLayout?.let {
            val vBinding = FragmentSearchEmptyBinding.inflate(layoutInflater)
            it.setEmptyView(vBinding.root)
            it.emptyMainView.text = it.context.resources.getString(R.string.search_result_empty)

            vBinding.goContact.setOnClickListener {
                AboutActivity.start(requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = SearchPairAdapter(false)
        setupEmptyView()
        // The recycler gets the result of concatWithFoot, not the bare adapter.
        binding.recyclerView.adapter = mAdapter.concatWithFoot()
        observe(mViewModel.searchKey) {
            // Blank keys start no search, so clearing the input leaves the earlier rows on screen.
            if (it.isNotEmpty()) pairViewModel.search(it)
        }
        observe(pairViewModel.summary) { summary ->
            val items = pairViewModel.toItems(summary)
            mAdapter.submitList(items)
            // Runs after every submission, so load-more is marked ended even when the list has
            // rows.
            mAdapter.loadMoreEnd()
            if (items.isEmpty()) {
                contentLayout?.setViewLayer(ContentLayout.LAYER_EMPTY)
            } else {
                contentLayout?.setViewLayer(ContentLayout.LAYER_CONTENT)
            }
        }

        observe(mAdapter.coinClicks) { item ->
            if (mViewModel.searchType == 2) {
                NewAddNotificationActivity.start(requireContext(), item.tickerid)
            } else {
                if (item.show_kline) {
                    FuturesDetailsActivity.start(mContext, item.tickerid)
                } else {
                    CoinDetailActivity.start(mContext, item.code)
                }
            }
        }

        observe(mAdapter.moreClicks) { item ->
            if ("options" == item.type) {
                // Both branches pass the current key with !!, which throws if searchKey holds no
                // value at click time.
                pairViewModel.loadOptions(mViewModel.searchKey.value!!, item.type, item.page)
            } else {
                pairViewModel.loadList(mViewModel.searchKey.value!!, item.type, item.page)
            }
        }

        // Toggles the follow state once logged in, then refreshes every row with the same ticker
        observe(mAdapter.focusClicks) { item ->
            LoginChecker().checkLogin(this) {
                TickerFocusHelper(requireActivity(), object : TickerFocusHelper.Callback {
                    override fun onChange(followed: Boolean) {
                        // Only rows of type 2 are cast to CoinItem. Their isfocus flag is changed
                        // in place, so each matching row is redrawn with notifyItemChanged rather
                        // than through a new list.
                        mAdapter.currentList.forEachIndexed { index, row ->
                            if (row.type == 2) {
                                val coin = row.content as CoinItem
                                if (coin.tickerid == item.tickerid) {
                                    coin.isfocus = followed
                                    mAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }).toggleFocus(item.tickerid)
            }
        }

        // Sends the opposite of the section's current isExpand, so each click flips it.
        observe(mAdapter.sectionClicks) { item ->
            pairViewModel.toggleSection(item.type, !item.isExpand)
        }
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadData() {
    }
}
