/*
 * Feeds a Paging list from StatisticsApi. load turns the requested key into a page number and
 * calls getCoinAreasCoins with the zone, sort and order fields. It then maps the reply to a Page
 * or an Error.
 */
package com.dorbedex.statistics

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.common.ext.PagingDefaults
import app.statistics.api.StatisticsApi
import com.dorbedex.statistics.entity.CoinAreasItem
import com.xh.lib.httplib.entity.Result

/**
 * A zone's coins, page by page (keys are page numbers from 1, each page the global page size), in
 * the given sort; the last page is the server's total_pages. A refused reply is a load error.
 */
class FilterCoinPagingSource(
    private val api: StatisticsApi,
    private val zoneId: Int,
    private val sort: String?,
    private val orderBy: String?
) : PagingSource<Int, CoinAreasItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoinAreasItem> {
        // A null key, as on the first load or any refresh, means page 1.
        val page = params.key ?: 1
        return try {
            when (val result = api.getCoinAreasCoins(zoneId, sort, orderBy, page, PagingDefaults.globalPagingConfig().pageSize)) {
                is Result.Success -> {
                    // A success with null data throws here, and the catch below turns that into a
                    // load error.
                    val paging = result.data!!
                    // With total_pages 3, page 1 gives no previous key and next 2, and page 3
                    // gives previous 2 and no next; with total_pages 0 or 1, paging ends after
                    // page 1.
                    LoadResult.Page(paging.list, if (page > 1) page - 1 else null, if (page < paging.total_pages) page + 1 else null)
                }
                else -> LoadResult.Error(IllegalStateException((result as? Result.Failure)?.msg))
            }
        } catch (e: Exception) {
            // Any exception from the call becomes a load error instead of reaching the pager.
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, every refresh restarts from page 1, not from the position in view.
     */
    override fun getRefreshKey(state: PagingState<Int, CoinAreasItem>): Int? = null
}
