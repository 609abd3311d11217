/*
 * Exposes the search screen's data calls as Kotlin suspend-style methods: each takes a
 * Continuation as its last parameter, and its Object return is either the result or a suspension
 * marker. Every network method forwards its arguments unchanged to the remote data source that the
 * parent class holds, so paging, filtering and error wrapping in Result happen there. Only
 * getHotSearch runs synchronously. It reads LocalStorage directly rather than going through the
 * local data source passed to the constructor.
 */
package app.search.repository;

import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.search.model.entity.ArticleItem;
import com.dorbedex.search.model.entity.CoinItem;
import com.dorbedex.search.model.entity.HotSearchBean;
import com.dorbedex.search.model.entity.Options;
import com.dorbedex.search.model.entity.SearchExchangeResult;
import com.dorbedex.search.model.entity.SearchExchangeSummary;
import com.dorbedex.search.model.entity.SearchPairSummary;
import com.dorbedex.search.model.entity.SearchRecommend;
import com.dorbedex.search.model.entity.SearchTotal;
import com.dorbedex.search.model.entity.SearchWalletSummary;
import com.dorbedex.search.model.entity.Wallet;
import com.xh.lib.httplib.entity.Result;

import java.util.List;

import javax.inject.Inject;

import app.datasource.RemoteLocalDataSourcePair;
import app.base.core.manager.LocalStorage;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Search requests go to the remote data source; the hot search list is read from local storage.
public final class SearchRepository extends RemoteLocalDataSourcePair<SearchRemoteDataSource, SearchLocalDataSource> {

    /**
     * Constructor injection means the dependency-injection graph must be able to build both data
     * sources before this repository can be created.
     */
    @Inject

    public SearchRepository(@NotNull SearchRemoteDataSource remoteDataSource, @NotNull SearchLocalDataSource searchLocalDataSource) {
        // The parent keeps the pair, and getRemoteDataSource reads the remote half back for every
        // forwarding method below.
        super(remoteDataSource, searchLocalDataSource);
    }

    /**
     * Unlike searchCoins, this method sends no type filter, only the keyword and page.
     */
    @Nullable
    public final Object searchCoinPage(@NotNull String keyword, int page, @NotNull Continuation< ? super Result< PagingKt<CoinItem>>> continuation) {
        return getRemoteDataSource().searchCoinPage(keyword, page, continuation);
    }

    @Nullable
    public final Object searchArticles(@NotNull String keyword, @NotNull String type, int page, @NotNull Continuation< ? super Result< PagingKt<ArticleItem>>> continuation) {
        return getRemoteDataSource().searchArticles(keyword, type, page, continuation);
    }

    /**
     * Keyword, type and page pass through without checks, so whether pages start at zero or one
     * and which type strings are valid are set by the remote source.
     */
    @Nullable
    public final Object searchCoins(@NotNull String keyword, @NotNull String type, int page, @NotNull Continuation< ? super Result< PagingKt<CoinItem>>> continuation) {
        return getRemoteDataSource().searchCoins(keyword, type, page, continuation);
    }

    @Nullable
    public final Object searchExchangeResults(@NotNull String keyword, @NotNull String type, int page, @NotNull Continuation< ? super Result< PagingKt<SearchExchangeResult>>> continuation) {
        return getRemoteDataSource().searchExchangeResults(keyword, type, page, continuation);
    }

    @Nullable
    public final Object searchOptions(@NotNull String keyword, @NotNull String type, int page, @NotNull Continuation< ? super Result< PagingKt<Options>>> continuation) {
        return getRemoteDataSource().searchOptions(keyword, type, page, continuation);
    }

    /**
     * The summary methods take only a keyword and return a single object rather than a page.
     */
    @Nullable
    public final Object searchPairSummary(@NotNull String keyword, @NotNull Continuation< ? super Result<SearchPairSummary>> continuation) {
        return getRemoteDataSource().searchPairSummary(keyword, continuation);
    }

    @Nullable
    public final Object searchWalletSummary(@NotNull String keyword, @NotNull Continuation< ? super Result<SearchWalletSummary>> continuation) {
        return getRemoteDataSource().searchWalletSummary(keyword, continuation);
    }

    @Nullable
    public final Object searchTotal(@NotNull String keyword, @NotNull Continuation< ? super Result<SearchTotal>> continuation) {
        return getRemoteDataSource().searchTotal(keyword, continuation);
    }

    @Nullable
    public final Object searchWallets(@NotNull String keyword, @NotNull String type, int page, @NotNull Continuation< ? super Result< PagingKt<Wallet>>> continuation) {
        return getRemoteDataSource().searchWallets(keyword, type, page, continuation);
    }

    @Nullable
    public final Object searchExchangeSummary(@NotNull String keyword, @NotNull Continuation< ? super Result<SearchExchangeSummary>> continuation) {
        return getRemoteDataSource().searchExchangeSummary(keyword, continuation);
    }

    /**
     * Takes no keyword, so the recommendation does not depend on any query typed by the user.
     */
    @Nullable
    public final Object getRecommend(@NotNull Continuation< ? super Result<SearchRecommend>> continuation) {
        return getRemoteDataSource().getRecommend(continuation);
    }

    /**
     * Returns a plain list rather than a PagingKt page, so it has no page argument.
     */
    @Nullable
    public final Object getExchangeResults(@NotNull Continuation< ? super Result<? extends List<SearchExchangeResult>>> continuation) {
        return getRemoteDataSource().getExchangeResults(continuation);
    }

    /**
     * Needs no Continuation, so callers can read the stored hot list without suspending, and it
     * never contacts the network.
     */
    @Nullable
    public final HotSearchBean getHotSearch() {
        // The stored value is cast to HotSearchBean, so anything else saved under this key throws
        // ClassCastException here. The key must match the one the writer uses.
        // May be null; callers handle the case where no hot list has been stored.
        return (HotSearchBean) LocalStorage.get("search_hot_list");
    }
}
