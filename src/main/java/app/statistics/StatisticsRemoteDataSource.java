/*
 * Thin remote layer over StatisticsApi for the statistics screens. One method builds a Pager for
 * the coin list. The others forward their arguments and the caller's Continuation to one API
 * method each and return its value without looking at it. Several add a fixed 1 argument that
 * callers can't change. No state is kept apart from the injected service.
 */
package app.statistics;

import androidx.paging.Pager;

import app.common.ext.PagingDefaults;
import app.datasource.RemoteDataSource;
import app.statistics.api.StatisticsApi;

import com.dorbedex.statistics.FilterCoinPagingSource;
import com.dorbedex.statistics.entity.CoinAreas;
import com.dorbedex.statistics.entity.CoinAreasItem;
import com.dorbedex.statistics.entity.QuantifyDetailsEntity;
import com.dorbedex.statistics.entity.QuantifyEntity;
import com.dorbedex.statistics.entity.StatisticsIndex;
import com.dorbedex.statistics.entity.TrendCoinEntity;
import com.xh.lib.httplib.entity.Result;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatisticsRemoteDataSource implements RemoteDataSource {

    /**
     * Shared by every call and by each FilterCoinPagingSource the pager creates.
     */
    private final StatisticsApi statisticsService;

    @Inject
    public StatisticsRemoteDataSource(@NotNull StatisticsApi statisticsService) {
        // A null service fails here, with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(statisticsService, "statisticsService");
        this.statisticsService = statisticsService;
    }

    @NotNull
    public final StatisticsApi getStatisticsService() {
        return this.statisticsService;
    }

    @NotNull
    public final Pager<Integer, CoinAreasItem> getCoinAreasPager(int zoneId, @Nullable String sort, @Nullable String orderBy) {
        // Pager calls this factory again after each invalidation and needs a new PagingSource
        // every time, so the lambda builds one instead of reusing an instance. The null initial
        // key lets the source choose its first page.
        return new Pager<>(PagingDefaults.globalPagingConfig(), null,
                () -> new FilterCoinPagingSource(this.statisticsService, zoneId, sort, orderBy));
    }

    /**
     * Each call passes the caller's Continuation to the suspending API method and returns its
     * value unchanged, which may be the coroutine suspension marker instead of a Result.
     */
    @Nullable
    public final Object getStatisticsIndex(@NotNull Continuation<? super Result<StatisticsIndex>> continuation) {
        return this.statisticsService.getStatisticsIndex(1, continuation);
    }

    @Nullable
    public final Object getQuantify(@Nullable String sort, @Nullable String orderby, @NotNull Continuation<? super Result<QuantifyEntity>> continuation) {
        return this.statisticsService.getQuantifyList(sort, orderby, 1, continuation);
    }

    @Nullable
    public final Object getQuantifyDetails(@NotNull Continuation<? super Result<QuantifyDetailsEntity>> continuation) {
        return this.statisticsService.getQuantifyDetail(continuation);
    }

    @Nullable
    public final Object getTrendCoin(@NotNull String symbol, @NotNull String datetype, @NotNull Continuation<? super Result<TrendCoinEntity>> continuation) {
        return this.statisticsService.getMarketReverse(symbol, datetype, 1, continuation);
    }

    /**
     * Same parameters and result type as getTrendCoin, but a different API method.
     */
    @Nullable
    public final Object getTrendCoinData(@NotNull String symbol, @NotNull String datetype, @NotNull Continuation<? super Result<TrendCoinEntity>> continuation) {
        return this.statisticsService.getTrendConsolidation(symbol, datetype, 1, continuation);
    }

    @Nullable
    public final Object getCoinAreas(int zoneId, @NotNull Continuation<? super Result<CoinAreas>> continuation) {
        return this.statisticsService.getCoinAreas(zoneId, continuation);
    }
}
