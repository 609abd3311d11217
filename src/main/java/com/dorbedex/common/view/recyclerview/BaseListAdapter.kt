/*
 * Extends ListAdapter with scroll-driven paging, fed by PagingKt pages and a footer adapter that
 * shows the load state. A concat method creates the footer and the ConcatAdapter to set on the
 * RecyclerView. Attaching adds a listener that records the scroll state. Each bind checks whether
 * the position is near the end during a scroll; if so, it marks a load in flight and asks
 * onPreload for the next page, or else calls onPreloadCommon. submitPage or submitPageNoCallback
 * then clears the flag, sets the footer to more or end, and replaces or appends the list.
 */
package com.dorbedex.common.view.recyclerview

import androidx.paging.LoadState
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.notification.api.LoadStateCallback
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.notification.CustomFootAdapter
import com.dorbedex.notification.FootAdapter
import kotlin.math.max

//适配PagingKt的list，包含滑动自动加载更多
abstract class BaseListAdapter<T : Any, VH : RecyclerView.ViewHolder> :
    ListAdapter<T, VH> {

    var paging: PagingKt<T>? = null
    var isPreloading = false   //是否正在预加载（onPreload）

    //预加载页码(接口调用传入页码参数)
    var onPreload: ((page: Int) -> Unit)? = null

    /**
     * Used only when onPreload is null, and gets no page number.
     */
    var onPreloadCommon: (() -> Unit)? = null

    /**
     * Set on attach; submitting page 0 or 1 before attachment throws, because the commit callback
     * scrolls it.
     */
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Holds the last RecyclerView scroll state; 0 is SCROLL_STATE_IDLE.
     */
    private var scrollState = 0

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * 距离多少条item结束的时候预加载
     */
    var preloadItemCount = 3

    /**
     * Null until a concat method runs. Until then, footer updates do nothing and maybeLoadMore
     * returns at once, so no preload fires.
     */
    private var footAdapter: LoadStateCallback? = null

    private var loadingShown = false

    constructor(diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback)

    constructor(config: AsyncDifferConfig<T>) : super(config)


    private fun maybeLoadMore(position: Int) {
        val foot = footAdapter?:return

        // NotLoading is compared by value, so only the end-of-pagination state (true) stops
        // loading here.
        if (foot.getLoadState() == LoadState.NotLoading(true)) {
            return
        }
        //aa:判断是否到了预加载的位置
        //bb:判断是否不在IDLE状态
        //cc:判断是否在预加载(避免多次)
        println("devlog:aa=${position >= max(itemCount - 1 - preloadItemCount, 0)}" +
                "----bb=${scrollState != 0}" +
                "-----cc=${!isPreloading}")
        if (onPreload != null) {
            // Fires when binding position itemCount-1-preloadItemCount (clamped to 0) or a later one.
            // With 20 items and the default 3 that is position 16 on. A nonzero scroll state keeps
            // the first layout pass from triggering a load.
            if (position >= max(itemCount - 1 - preloadItemCount, 0) &&
                scrollState != 0 &&
                !isPreloading
            ) {
                isPreloading = true
                // Posted so the footer state and the request come after the current bind call, not
                // inside it: a page that answers at once then lands outside the layout pass.
                mRecyclerView.post {
                    footAdapter?.setLoadState(LoadState.Loading)
                    paging?.let {
                        // Requests the page after the last submitted one, e.g. 3 after page 2.
                        // With no page submitted yet, nothing is requested, but isPreloading stays
                        // true. Within this class, only the submit methods clear it.
                        onPreload?.invoke((it.page + 1))
                    }
                }
            }
        } else if(onPreloadCommon!=null){
            if (position >= max(itemCount - 1 - preloadItemCount, 0) &&
                scrollState != 0 &&
                !isPreloading
            ) {
                isPreloading = true
                mRecyclerView.post {
                    footAdapter?.setLoadState(LoadState.Loading)
                    onPreloadCommon?.invoke()
                }
            }
        }

    }


    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    //没有更多数据了
    fun loadMoreEnd(){

        footAdapter?.setLoadState(LoadState.NotLoading(true))

    }

    //加载更多完成
    fun loadMoreComplete(){
        footAdapter?.setLoadState(LoadState.NotLoading(false))
    }

    // The footer shows loading until a page arrives; called before the concat, the footer starts so.
    fun showLoading() {
        loadingShown = true
        footAdapter?.setLoadState(LoadState.Loading)
    }

    //当前的底部加载状态adapter
    fun currentFootAdapter(): LoadStateCallback? {
        return footAdapter
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mRecyclerView = recyclerView
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                println("devlog:scrollState=${scrollState}")
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                println("devlog:dx=${dx}--dy=${dy}")

            }
        }.also { recyclerView.addOnScrollListener(it) }
    }

    // The listener added on attach goes with the detach, so a list attached again holds one.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        // Load checks run from this bind, once per bound position.
        maybeLoadMore(position)
    }


    fun submitPage(data: PagingKt<T>, callback: Runnable) {
        isPreloading = false
        paging = data

        // Decides whether more pages remain. Page 2 of 5 with items gives NotLoading(false); page
        // 5 of 5, or an empty page, gives NotLoading(true), which blocks later preloads.
        if (data.page < data.total_pages && !data.list.isEmpty()) {
            footAdapter?.setLoadState(LoadState.NotLoading(false))

        } else {
            footAdapter?.setLoadState(LoadState.NotLoading(true))

        }
        // Page 0 or 1 replaces the whole list and scrolls to the top after the diff commits.
        if (data.page == 1 || data.page == 0) {
            submitList(data.list) {
                callback.run()
                mRecyclerView.scrollToPosition(0)
            }
        } else {
            // Appends to a copy, because ListAdapter ignores a submit of the same list instance.
            // Items are added without any check for duplicates.
            val newList = ArrayList(currentList)
            newList.addAll(data.list)
            submitList(newList) {
                callback.run()
            }
        }
    }

    fun concatWithCustomFoot(): ConcatAdapter {
        val footAdapter = CustomFootAdapter()
        this.footAdapter = footAdapter
        return ConcatAdapter(this, footAdapter)
    }


    fun concatWithFoot(): ConcatAdapter {
        val footAdapter = FootAdapter()
        this.footAdapter = footAdapter
        // Carries over a loading state requested by showLoading before this footer existed.
        if (loadingShown) footAdapter.loadState = LoadState.Loading
        return ConcatAdapter(this, footAdapter)
    }

    /**
     * Same steps as submitPage, without a caller callback.
     */
    fun submitPageNoCallback(data: PagingKt<T>) {

        isPreloading = false
        paging = data
        if (data.page < data.total_pages && !data.list.isEmpty()) {
            footAdapter?.setLoadState(LoadState.NotLoading(false))

        } else {
            footAdapter?.setLoadState(LoadState.NotLoading(true))

        }
        if (data.page == 1 || data.page == 0) {
            submitList(data.list) {
                mRecyclerView.scrollToPosition(0)
            }
        } else {
            val newList = ArrayList(currentList)
            newList.addAll(data.list)
            submitList(newList)
        }
    }


}
