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
import app.base.core.manager.UnReadStorage;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Search requests go to the remote data source; the hot search list is read from local storage.
public final class SearchRepository extends RemoteLocalDataSourcePair<SearchRemoteDataSource, SearchLocalDataSource> {

    /**
     * Injected. The remote source must come first, matching the generic parameter order of
     * RemoteLocalDataSourcePair.
     */
    @Inject

    public SearchRepository(@NotNull SearchRemoteDataSource remoteDataSource, @NotNull SearchLocalDataSource searchLocalDataSource) {
        super(remoteDataSource, searchLocalDataSource);
    }

    /**
     * Kotlin suspending call. The Result arrives through the continuation, and the returned Object
     * may be the coroutine suspension marker instead. That is why the return type is Object and
     * nullable.
     */
    @Nullable
    public final Object searchCoinPage(@NotNull String str, int i, @NotNull Continuation< ? super Result< PagingKt<CoinItem>>> continuation) {
        return getRemoteDataSource().searchCoinPage(str, i, continuation);
    }

    /**
     * Every search method passes its arguments through unchanged and in the same order. The remote
     * data source signature must keep that order.
     */
    @Nullable
    public final Object searchArticles(@NotNull String str, @NotNull String str2, int i, @NotNull Continuation< ? super Result< PagingKt<ArticleItem>>> continuation) {
        return getRemoteDataSource().searchArticles(str, str2, i, continuation);
    }

    @Nullable
    public final Object searchCoins(@NotNull String str, @NotNull String str2, int i, @NotNull Continuation< ? super Result< PagingKt<CoinItem>>> continuation) {
        return getRemoteDataSource().searchCoins(str, str2, i, continuation);
    }

    @Nullable
    public final Object searchExchangeResults(@NotNull String str, @NotNull String str2, int i, @NotNull Continuation< ? super Result< PagingKt<SearchExchangeResult>>> continuation) {
        return getRemoteDataSource().searchExchangeResults(str, str2, i, continuation);
    }

    @Nullable
    public final Object searchOptions(@NotNull String str, @NotNull String str2, int i, @NotNull Continuation< ? super Result< PagingKt<Options>>> continuation) {
        return getRemoteDataSource().searchOptions(str, str2, i, continuation);
    }

    @Nullable
    public final Object searchPairSummary(@NotNull String str, @NotNull Continuation< ? super Result<SearchPairSummary>> continuation) {
        return getRemoteDataSource().searchPairSummary(str, continuation);
    }

    @Nullable
    public final Object searchWalletSummary(@NotNull String str, @NotNull Continuation< ? super Result<SearchWalletSummary>> continuation) {
        return getRemoteDataSource().searchWalletSummary(str, continuation);
    }

    @Nullable
    public final Object searchTotal(@NotNull String str, @NotNull Continuation< ? super Result<SearchTotal>> continuation) {
        return getRemoteDataSource().searchTotal(str, continuation);
    }

    @Nullable
    public final Object searchWallets(@NotNull String str, @NotNull String str2, int i, @NotNull Continuation< ? super Result< PagingKt<Wallet>>> continuation) {
        return getRemoteDataSource().searchWallets(str, str2, i, continuation);
    }

    @Nullable
    public final Object searchExchangeSummary(@NotNull String str, @NotNull Continuation< ? super Result<SearchExchangeSummary>> continuation) {
        return getRemoteDataSource().searchExchangeSummary(str, continuation);
    }

    /**
     * Takes no query, so the same recommendation is requested whatever the user typed.
     */
    @Nullable
    public final Object getRecommend(@NotNull Continuation< ? super Result<SearchRecommend>> continuation) {
        return getRemoteDataSource().getRecommend(continuation);
    }

    /**
     * The list element type is covariant here, so callers must read from it, not add to it.
     */
    @Nullable
    public final Object getExchangeResults(@NotNull Continuation< ? super Result<? extends List<SearchExchangeResult>>> continuation) {
        return getRemoteDataSource().getExchangeResults(continuation);
    }

    @Nullable
    public final HotSearchBean getHotSearch() {
        // The stored value is cast to HotSearchBean, so anything else saved under this key throws
        // ClassCastException here. The key must match the one the writer uses.
        HotSearchBean hotSearchBean = (HotSearchBean) UnReadStorage.get("search_hot_list");
        // May be null; callers handle the case where no hot list has been stored.
        return hotSearchBean;
    }
}
