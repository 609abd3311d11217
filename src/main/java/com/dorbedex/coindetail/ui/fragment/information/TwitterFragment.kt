/*
 * Lists a coin's posts page by page and can swap in a post's translation. The adapter's load-more
 * callback asks the view model for nextPage. Each page that arrives on posts either replaces the
 * list (page 1) or is appended to it, then moves nextPage on and tells the adapter whether more
 * may follow. A tap on a child view of a post records that post and asks for its translation, and
 * the answer on articleData is written into the recorded post.
 */
package com.dorbedex.coindetail.ui.fragment.information

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.common.ext.observe
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorbedex.coindetail.model.TwitterViewModel
import com.dorbedex.coindetail.model.entity.TwitterBean
import com.dorbedex.coindetail.ui.adapter.TwitterAdapter
import com.dorbedex.databinding.FragmentCoindetailTwitterBinding
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * A coin's Twitter posts, a page at a time as the list scrolls; a post's translate link shows its
 * translation in place of its text.
 */
@AndroidEntryPoint
class TwitterFragment :
    Hilt_TwitterFragment<FragmentCoindetailTwitterBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun newInstance(code: String): TwitterFragment {
            val fragment = TwitterFragment()
            fragment.arguments = bundleOf(Pair("code", code))
            return fragment
        }
    }

    private val twitterViewModel by viewModels<TwitterViewModel>()

    private lateinit var twitterAdapter: TwitterAdapter
    /**
     * Read from the arguments in onViewCreated; empty when the argument is absent.
     */
    private var code: String = ""
    private val perPage = 20
    private var nextPage = 1

    // the post whose translation was asked for last
    private var translating: TwitterBean? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        code = arguments?.getString("code") ?: ""
        twitterAdapter = TwitterAdapter()
        twitterAdapter.setOnLoadMoreListener(this, binding.twitterList)
        // Any child click in a row asks for a translation of that row's post.
        twitterAdapter.setOnItemChildClickListener { _, _, position ->
            translating = twitterAdapter.getItem(position)
            translating?.let { twitterViewModel.requestTranslate(it.id) }
        }
        binding.twitterList.adapter = twitterAdapter

        observe(twitterViewModel.posts) {
            // Page 1 comes from loadData and starts the list afresh; any other page extends it.
            if (it.page == 1) {
                twitterAdapter.setNewData(it.list.toMutableList())
            } else {
                twitterAdapter.addData(it.list)
            }
            // nextPage follows the page the reply reports, not the one that was asked for: page 3
            // arriving sets it to 4.
            nextPage = it.page + 1
            // A short page ends paging. With perPage 20, a page of 13 posts calls loadMoreEnd,
            // while a full 20 keeps load-more open.
            if (it.list.size < perPage) {
                twitterAdapter.loadMoreEnd()
            } else {
                twitterAdapter.loadMoreComplete()
            }
        }
        // The translation replaces the post's content in place, so that item no longer holds its
        // original text; the whole list is redrawn to show it.
        observe(twitterViewModel.articleData) { translation ->
            translating?.let { post ->
                post.content = translation
                twitterAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onLoadMoreRequested() {
        twitterViewModel.requestPosts(nextPage, perPage, code)
    }

    override fun loadData() {
        twitterViewModel.requestPosts(1, perPage, code)
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }
}
