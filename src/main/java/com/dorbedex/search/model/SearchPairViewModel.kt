/*
 * search fills summary; loadList and loadOptions fetch a further page for one section and merge it
 * in addPage; toggleSection folds or unfolds a section. Both change the SearchSection objects in
 * place and then set a copy() of the summary. toItems flattens a summary into the typed rows of
 * the result list. Paging and folding need a summary from search first; before one arrives they do
 * nothing.
 */
package com.dorbedex.search.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.search.repository.SearchRepository
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.search.model.entity.MoreItem
import com.dorbedex.search.model.entity.SearchPairSummary
import com.dorbedex.search.model.entity.SearchResultType
import com.dorbedex.search.model.entity.SearchSection
import com.dorbedex.search.model.entity.SectionItem
import com.xh.lib.httplib.entity.BaseViewModel
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The pair search, like SearchExchangeViewModel: a summary with a section of pairs ("default")
 * and one of options ("options"), each folding and paging on its own.
 */
@HiltViewModel
class SearchPairViewModel @Inject constructor(
    private val repository: SearchRepository
) : BaseViewModel() {
    val summary = MutableLiveData<SearchPairSummary>()

    /** A failure keeps the last summary. */
    fun search(key: String) {
        viewModelScope.launch {
            val result = repository.searchPairSummary(key)
            if (result is Result.Success) {
                // A success without data also keeps the last summary.
                result.data?.let { summary.value = it }
            }
        }
    }

    fun loadList(key: String, type: String, page: Int) {
        // type names both the section the query asks for and the section the page is merged into.
        viewModelScope.launch { addPage(type, page, repository.searchCoins(key, type, page)) }
    }

    fun loadOptions(key: String, type: String, page: Int) {
        viewModelScope.launch { addPage(type, page, repository.searchOptions(key, type, page)) }
    }

    /** Page 1 replaces the section's rows, a later page adds to them; a page under 30 rows is its last. */
    private fun <T> addPage(type: String, page: Int, result: Result<PagingKt<T>>?) {
        val current = summary.value ?: return
        val paging = (result as? Result.Success)?.data ?: return
        // section() knows only "default" and "options"; any other type returns here without a
        // change.
        @Suppress("UNCHECKED_CAST")
        val section = section(current, type) as SearchSection<T>? ?: return
        if (page == 1) section.list = paging.list else section.list.addAll(paging.list)
        // Page 2 with 30 rows sets page 3 next. Page 2 with 12 rows sets -1, and toItems then
        // leaves out the more row.
        section.page = if (paging.list.size < 30) -1 else page + 1
        // copy() is shallow: the new summary holds the same sections, already changed.
        summary.value = current.copy()
    }

    fun toggleSection(type: String, expand: Boolean) {
        val current = summary.value ?: return
        section(current, type)?.isExpand = expand
        summary.value = current.copy()
    }

    private fun section(summary: SearchPairSummary, type: String): SearchSection<*>? = when (type) {
        "default" -> summary.default
        "options" -> summary.options
        else -> null
    }

    /** The rows: per non-empty section its header, and when expanded its rows (pairs 2, options 4) and a "more" row while pages are left. */
    fun toItems(summary: SearchPairSummary): List<SearchResultType<Any>> {
        val items = mutableListOf<SearchResultType<Any>>()
        addSection(items, "default", summary.default, 2)
        addSection(items, "options", summary.options, 4)
        return items
    }

    private fun addSection(items: MutableList<SearchResultType<Any>>, type: String, section: SearchSection<*>, rowType: Int) {
        // An empty section yields no header at all, even when its count is above zero.
        if (section.list.isEmpty()) return
        items.add(SearchResultType(0, SectionItem(type, section.isExpand, section.count)))
        if (!section.isExpand) return
        section.list.forEach { items.add(SearchResultType(rowType, it!!)) }
        if (section.page != -1) items.add(SearchResultType(3, MoreItem(type, section.page)))
    }
}
