/*
 * Shows the exchange results of a search as a list. Each non-empty key from the activity-shared
 * search model starts an exchange search, and the summary that comes back is turned into list
 * items for the adapter. It also switches the content layout between its empty and content layers.
 * Adapter events drive paging, expand/collapse and follow toggling; follows pass a login check
 * before going to the common view model. A bus event carrying a follow result updates the matching
 * exchange's follow flag in place.
 */
package com.dorbedex.search.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.ext.observe
import app.common.util.login.LoginChecker
import com.dorbedex.R
import com.dorbedex.common.api.CommonViewModel
import com.dorbedex.common.entity.FollowParam
import com.dorbedex.databinding.FragmentSearchEmptyBinding
import com.dorbedex.databinding.FragmentSearchResultExchangeBinding
import com.dorbedex.mine.ui.AboutActivity
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.dorbedex.search.model.SearchExchangeViewModel
import com.dorbedex.search.model.SearchViewModel
import com.dorbedex.search.model.entity.SearchExchangeResult
import com.dorbedex.search.ui.adapter.SearchTypeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xh.lib.gui.BaseFragmentV1
import com.xh.lib.view.ContentLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchResultExchangeFragment :
    Hilt_SearchResultExchangeFragment<FragmentSearchResultExchangeBinding>() {

    /**
     * Scoped to the activity so the search key and type are shared with the host; the other two
     * models belong to this fragment alone.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    private val commonViewModel: CommonViewModel by viewModels()
    private val exchangeViewModel: SearchExchangeViewModel by viewModels()

    private lateinit var adapter: SearchTypeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showEmptyView()

        adapter = SearchTypeAdapter(searchViewModel.searchType == 2)
        binding.recyclerView.adapter = adapter.concatWithFoot()

        observe(exchangeViewModel.exchangeSummary) {
            val list = exchangeViewModel.buildListItems(it)
            adapter.submitList(list)
            // Load-more is ended after every submission, so further pages come only through the
            // adapter's more events, not the footer.
            adapter.loadMoreEnd()

            // layer 2 shows the empty view, layer 1 the content
            if (list.isEmpty()) {
                contentLayout?.setViewLayer(ContentLayout.LAYER_EMPTY)
            } else {
                contentLayout?.setViewLayer(ContentLayout.LAYER_CONTENT)
            }
        }

        observe(adapter.moreEventObservable) {
            exchangeViewModel.requestSearchExchangeWithPage(searchViewModel.searchKey.value!!, it.type, it.page)
        }

        observe(adapter.followEventObservable) {
            LoginChecker().checkLogin(this) {
                followExchange(it)
            }
        }

        observe(adapter.expandEventObservable) {
            // The current state is negated, so each expand event toggles that type's section.
            exchangeViewModel.updateExpand(it.type, !it.isExpand)
        }

        // An empty key sends no request and leaves the previous results on screen.
        observe(searchViewModel.searchKey) {
            if (it.isNotEmpty()) {
                exchangeViewModel.searchExchangeList(it)
            }
        }

        LiveEventBus.get("modify_exchange_follow_success", FollowParam::class.java).observe(viewLifecycleOwner,
            Observer {
                adapter.currentList.forEachIndexed { index, item ->
                    // item type 2 holds an exchange; follow type 2 cancels, 1 adds
                    if (item.type == 2) {
                        val result: SearchExchangeResult = item.content as SearchExchangeResult
                        // Updates only when the flag would change: an exchange with isfocus true
                        // and an event of type 2 becomes unfollowed, while a repeated type 2 event
                        // for an already unfollowed exchange is skipped.
                        if (it.code == result.code
                            && ((result.isfocus && it.type == 2) || (!result.isfocus && it.type == 1))
                        ) {
                            // The item is mutated in place and the list is not resubmitted, so
                            // notifyItemChanged is needed to redraw that row.
                            result.isfocus = it.type == 1
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            })
    }

    private fun showEmptyView() {
        contentLayout?.run {
            val emptyBinding = FragmentSearchEmptyBinding.inflate(layoutInflater)
            setEmptyView(emptyBinding.root)
            emptyMainView.text = context.resources.getString(R.string.search_result_empty)
            emptyBinding.goContact.setOnClickListener {
                AboutActivity.start(requireActivity())
            }
        }
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }

    /**
     * Left empty because loading is driven by the search key observer.
     */
    override fun loadData() {

    }

    private fun followExchange(item: SearchExchangeResult) {
        // 2 cancels an existing follow, 1 adds one
        val followParam = FollowParam(if (item.isfocus) 2 else 1, item.code)
        // Launched in the fragment's lifecycle scope, so the request is cancelled if the fragment
        // is destroyed.
        lifecycleScope.launch {
            commonViewModel.follow(followParam)
        }
    }

    companion object {
        fun newInstance(): SearchResultExchangeFragment {
            return SearchResultExchangeFragment()
        }
    }

}
