/*
 * Each function forwards its arguments to one SearchService call, adding the fixed page size and
 * the webp flag, and returns the Result unchanged; nothing is cached, retried or mapped. Paged
 * searches take a query, a type string and a page, summaries take only the query, and the
 * recommend and hot-exchange lists take nothing.
 */
package app.search.repository

import app.datasource.RemoteDataSource
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.search.model.entity.ArticleItem
import com.dorbedex.search.model.entity.CoinItem
import com.dorbedex.search.model.entity.Options
import com.dorbedex.search.model.entity.SearchExchangeResult
import com.dorbedex.search.model.entity.SearchExchangeSummary
import com.dorbedex.search.model.entity.SearchPairSummary
import com.dorbedex.search.model.entity.SearchRecommend
import com.dorbedex.search.model.entity.SearchTotal
import com.dorbedex.search.model.entity.SearchWalletSummary
import com.dorbedex.search.model.entity.Wallet
import com.xh.lib.httplib.entity.Result
import search.api.SearchService
import javax.inject.Inject

/** SearchRepository's server calls, over the search API; later pages come PER_PAGE rows at a time. */
class SearchRemoteDataSource @Inject constructor(private val api: SearchService) : RemoteDataSource {

    suspend fun searchCoinPage(q: String, page: Int): Result<PagingKt<CoinItem>>? = api.searchCoinPage(q, page, PER_PAGE, WEBP)

    /**
     * The news search sends no WEBP.
     */
    suspend fun searchArticles(q: String, type: String, page: Int): Result<PagingKt<ArticleItem>>? = api.searchNewsPage(q, type, page, PER_PAGE)

    /**
     * searchCoins goes to searchPairCoinPage, not searchCoinPage; the two coin searches differ in
     * endpoint and in taking a type.
     */
    suspend fun searchCoins(q: String, type: String, page: Int): Result<PagingKt<CoinItem>>? = api.searchPairCoinPage(q, type, page, PER_PAGE, WEBP)

    /**
     * Argument order differs here: WEBP is passed before page and PER_PAGE.
     */
    suspend fun searchExchangeResults(q: String, type: String, page: Int): Result<PagingKt<SearchExchangeResult>>? =
        api.searchExchangePage(q, type, WEBP, page, PER_PAGE)

    suspend fun searchOptions(q: String, type: String, page: Int): Result<PagingKt<Options>>? = api.searchPairPage(q, type, page, PER_PAGE, WEBP)

    suspend fun searchPairSummary(q: String): Result<SearchPairSummary>? = api.searchPair(q, WEBP)

    suspend fun searchWalletSummary(q: String): Result<SearchWalletSummary>? = api.searchWallet(q, WEBP)

    suspend fun searchTotal(q: String): Result<SearchTotal>? = api.search(q, WEBP)

    suspend fun searchWallets(q: String, type: String, page: Int): Result<PagingKt<Wallet>>? = api.searchWalletPage(q, type, page, PER_PAGE, WEBP)

    suspend fun searchExchangeSummary(q: String): Result<SearchExchangeSummary>? = api.searchExchange(q, WEBP)

    suspend fun getRecommend(): Result<SearchRecommend>? = api.searchRecommend(WEBP)

    /**
     * No WEBP is sent, and out List lets the Result hold any List subtype of SearchExchangeResult
     * rows, read-only through this type.
     */
    suspend fun getExchangeResults(): Result<out List<SearchExchangeResult>>? = api.hotExchanges()

    /**
     * const vals are inlined where used, and the companion is private, so no other class can read
     * them.
     */
    private companion object {
        /** Rows a later page brings; the view models end a section at a shorter page. */
        const val PER_PAGE = 30
        /** Images may come as WebP. */
        const val WEBP = 1
    }
}

/** SearchRepository's local side: nothing is kept here (the hot list is read from LocalStorage). */
class SearchLocalDataSource @Inject constructor() : app.datasource.LocalDataSource
