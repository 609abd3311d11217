/*
 * Holds search state for exchange results. searchExchangeList loads a summary split into four
 * sections (default, defaultcoin, dex, dexcoin), each with a list, a count, an expand flag and a
 * next page. updateExpand toggles a section, and requestSearchExchangeWithPage loads more rows
 * into a section; both publish an edited copy of the summary back to the same LiveData.
 * buildListItems flattens a summary into typed rows for a list. requestSearchExchanges is a
 * separate path that publishes raw pages to exchangePager and leaves the summary alone, while
 * paging into the summary needs a summary to have been loaded first.
 */
package com.dorbedex.search.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.search.repository.SearchRepository
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.search.model.entity.MoreItem
import com.dorbedex.search.model.entity.SearchExchangeResult
import com.dorbedex.search.model.entity.SearchExchangeSummary
import com.dorbedex.search.model.entity.SearchResultType
import com.dorbedex.search.model.entity.SectionItem
import com.dorbedex.search.model.entity.TabItem
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repository at construction. Every request runs in viewModelScope, so pending
 * calls are cancelled when the view model is cleared.
 */
@HiltViewModel
class SearchExchangeViewModel @Inject constructor(
    private val repository: SearchRepository
) : BaseViewModel() {
    /**
     * Public and mutable, so code outside the class can replace it too; searchExchangeList,
     * updateExpand and requestSearchExchangeWithPage all read or write it.
     */
    val exchangeSummary = MutableLiveData<SearchExchangeSummary>()
    /**
     * Written only by requestSearchExchanges and exposed read-only as exchangePager.
     */
    private val _exchangePager = MutableLiveData<PagingKt<SearchExchangeResult>>()

    val exchangePager: LiveData<PagingKt<SearchExchangeResult>> = _exchangePager

    /**
     * Does nothing while no summary is loaded. A type string outside the four section names
     * matches no branch, yet the unchanged copy is still published, so observers are notified
     * anyway.
     */
    fun updateExpand(type: String, isExpand: Boolean){
        exchangeSummary.value?.let {
            val result = it.copy()
            when(type){
                "defaultcoin" -> result.defaultcoin.isExpand = isExpand
                "dex" -> result.dex.isExpand = isExpand
                "default" -> result.default.isExpand = isExpand
                "dexcoin" -> result.dexcoin.isExpand = isExpand
            }
            exchangeSummary.value = result
        }

    }

    /**
     * A failure or a success with null data is ignored, so observers keep the previous page.
     */
    fun requestSearchExchanges(keyword: String, type: String, page: Int) {
        viewModelScope.launch {
            val result = repository.searchExchangeResults(keyword, type, page)
            if (result is Result.Success) {
                val pagingKt = result.data ?: return@launch
                _exchangePager.value = pagingKt
            } 
        }
    }

    /**
     * Page 1 replaces the section's list, and later pages append to it. The stored next page is
     * page + 1 when a full page of 30 arrives, and -1 otherwise. For example, page 2 with 30 rows
     * stores 3, and page 3 with 12 rows stores -1.
     */
    fun requestSearchExchangeWithPage(keyword: String, type: String, page: Int) {
        viewModelScope.launch {
            val result = repository.searchExchangeResults(keyword, type, page)
            if (result is Result.Success) {
                val pagingKt = result.data ?: return@launch
                // A null summary drops the result; an empty page ends the section (as page 1, empties it).
                if (exchangeSummary.value != null) {
                    val summary = exchangeSummary.value!!.copy()
                    when (type) {
                        "defaultcoin" -> {
                            if (page == 1) {
                                // Later pages append into this same list object through addAll.
                                summary.defaultcoin.list = pagingKt.list
                            } else {
                                summary.defaultcoin.list.addAll(pagingKt.list)
                            }

                            // 30 is taken as the full page size. Storing -1 is the sentinel that
                            // makes buildListItems drop the load-more row for this section.
                            if (pagingKt.list.size < 30){
                                summary.defaultcoin.page = -1
                            }else{
                                summary.defaultcoin.page =page + 1
                            }

                        }

                        "dex" -> {
                            if (page == 1) {
                                summary.dex.list = pagingKt.list
                            } else {
                                summary.dex.list.addAll(pagingKt.list)
                            }
                            if (pagingKt.list.size < 30){
                                summary.dex.page = -1
                            }else{
                                summary.dex.page =page + 1
                            }
                        }

                        "default" -> {
                            if (page == 1) {
                                summary.default.list = pagingKt.list
                            } else {
                                summary.default.list.addAll(pagingKt.list)
                            }
                            if (pagingKt.list.size < 30){
                                summary.default.page = -1
                            }else{
                                summary.default.page =page + 1
                            }
                        }

                        "dexcoin" -> {
                            if (page == 1) {
                                summary.dexcoin.list = pagingKt.list
                            } else {
                                summary.dexcoin.list.addAll(pagingKt.list)
                            }
                            if (pagingKt.list.size < 30){
                                summary.dexcoin.page = -1
                            }else{
                                summary.dexcoin.page =page + 1
                            }
                        }
                    }
                    // Published even when type matched no branch.
                    exchangeSummary.value = summary
                }
            }
        }
    }

    /**
     * Replaces the whole summary, which discards appended pages and expand flags set on the
     * previous one. A failure keeps the old summary.
     */
    fun searchExchangeList(keyword: String) {
        viewModelScope.launch {
            val result = repository.searchExchangeSummary(keyword)
            if (result is Result.Success) {
                val summary = result.data ?: return@launch
                exchangeSummary.value = summary

            }
        }
    }

    // Item view types: 0 section header, 1 tab, 2 exchange row, 3 load more
    fun buildListItems(summary: SearchExchangeSummary): MutableList<SearchResultType<Any>> {
        val items = mutableListOf<SearchResultType<Any>>()

        // Sections come out in the fixed order default, defaultcoin, dex, dexcoin. A section with
        // an empty list is left out entirely, header included, whatever its count says.
        if (summary.default.list.isNotEmpty()) {
            items.add(
                SearchResultType<Any>(
                    0,
                    SectionItem(
                        "default",
                        summary.default.isExpand,
                        summary.default.count
                    )
                )
            )
            // A collapsed section contributes only its header. An expanded one adds a tab row, one
            // row per result and a load-more row if more pages remain. For example, 30 results
            // with page 2 give 33 items.
            if (summary.default.isExpand) {
                items.add(SearchResultType<Any>(1, TabItem("default")))
                summary.default.list.forEach {
                    items.add(SearchResultType<Any>(2, it))
                }
                if (summary.default.page != -1){
                    items.add(SearchResultType<Any>(3, MoreItem("default", summary.default.page)))
                }
            }

        }

        // Unlike default and dex, the coin sections also pass their symbol into the header.
        if (summary.defaultcoin.list.isNotEmpty()) {
            items.add(
                SearchResultType<Any>(
                    0,
                    SectionItem(
                        "defaultcoin",
                        summary.defaultcoin.isExpand,
                        summary.defaultcoin.count,
                        summary.defaultcoin.symbol
                    )
                )
            )
            if (summary.defaultcoin.isExpand) {
                items.add(
                    SearchResultType<Any>(
                        1,
                        TabItem("defaultcoin")
                    )
                )
                summary.defaultcoin.list.forEach {
                    items.add(SearchResultType<Any>(2, it))
                }
                if (summary.defaultcoin.page != -1){
                    items.add(SearchResultType<Any>(3, MoreItem("defaultcoin", summary.defaultcoin.page)))
                }
            }

        }
        if (summary.dex.list.isNotEmpty()) {
            items.add(
                SearchResultType<Any>(
                    0,
                    SectionItem(
                        "dex",
                        summary.dex.isExpand,
                        summary.dex.count
                    )
                )
            )
            if (summary.dex.isExpand) {
                items.add(SearchResultType<Any>(1, TabItem("dex")))
                summary.dex.list.forEach {
                    items.add(SearchResultType<Any>(2, it))
                }
                if (summary.dex.page != -1){
                    items.add(SearchResultType<Any>(3, MoreItem("dex", summary.dex.page)))
                }
            }

        }
        if (summary.dexcoin.list.isNotEmpty()) {
            items.add(
                SearchResultType<Any>(
                    0,
                    SectionItem(
                        "dexcoin",
                        summary.dexcoin.isExpand,
                        summary.dexcoin.count,
                        summary.dexcoin.symbol
                    )
                )
            )
            if (summary.dexcoin.isExpand) {
                items.add(
                    SearchResultType<Any>(
                        1,
                        TabItem("dexcoin")
                    )
                )
                summary.dexcoin.list.forEach {
                    items.add(SearchResultType<Any>(2, it))
                }
                if (summary.dexcoin.page != -1){
                    items.add(SearchResultType<Any>(3, MoreItem("dexcoin", summary.dexcoin.page)))
                }
            }
        }
        // A new list is built on each call, but its rows wrap the summary's own result objects
        // rather than copies.
        return items
    }
}
