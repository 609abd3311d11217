/*
 * Statistics data access for trend coins, quantify rankings, the statistics index and coin areas,
 * exposed as Kotlin suspend-style calls plus one Paging 3 pager. Each method hands its arguments
 * straight to the held remote data source and returns that call's result as is.
 */
package app.statistics;

import androidx.paging.Pager;

import com.dorbedex.statistics.entity.CoinAreas;
import com.dorbedex.statistics.entity.CoinAreasItem;
import com.dorbedex.statistics.entity.QuantifyDetailsEntity;
import com.dorbedex.statistics.entity.QuantifyEntity;
import com.dorbedex.statistics.entity.StatisticsIndex;
import com.dorbedex.statistics.entity.TrendCoinEntity;
import com.xh.lib.httplib.entity.Result;

import javax.inject.Inject;

import app.datasource.RemoteDataSourceHolder;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Thin facade: every method forwards its arguments unchanged to the injected
 * StatisticsRemoteDataSource and adds no caching or mapping.
 */
public final class StatisticsRepository extends RemoteDataSourceHolder<StatisticsRemoteDataSource> {
    /**
     * Constructor injection supplies the single data source instance that getRemoteDataSource
     * returns for every call below.
     */
    @Inject
    public StatisticsRepository(@NotNull StatisticsRemoteDataSource remoteDataSource) {
        super(remoteDataSource);
    }

    @Nullable
    public final Object getTrendCoins(@NotNull String symbol, @NotNull String dateType, @NotNull Continuation<? super Result<TrendCoinEntity>> continuation) {
        // Returns Object under the Kotlin suspend calling convention, either the Result itself or
        // a suspension marker, with the Result later delivered to the Continuation.
        return getRemoteDataSource().getTrendCoin(symbol, dateType, continuation);
    }

    /**
     * Null sort and orderBy are passed on unchanged, so how a missing ordering is handled is up to
     * the data source.
     */
    @Nullable
    public final Object getQuantify(@Nullable String sort, @Nullable String orderBy, @NotNull Continuation<? super Result<QuantifyEntity>> continuation) {
        return getRemoteDataSource().getQuantify(sort, orderBy, continuation);
    }

    @Nullable
    public final Object getQuantifyDetails(@NotNull Continuation<? super Result<QuantifyDetailsEntity>> continuation) {
        return getRemoteDataSource().getQuantifyDetails(continuation);
    }

    @Nullable
    public final Object getZoomTrendCoins(@NotNull String symbol, @NotNull String dateType, @NotNull Continuation<? super Result<TrendCoinEntity>> continuation) {
        // Same argument and result types as getTrendCoins, but it routes to getTrendCoinData
        // instead of getTrendCoin.
        return getRemoteDataSource().getTrendCoinData(symbol, dateType, continuation);
    }

    @Nullable
    public final Object getStatisticsIndex(@NotNull Continuation<? super Result<StatisticsIndex>> continuation) {
        return getRemoteDataSource().getStatisticsIndex(continuation);
    }

    /**
     * zoneId is passed through unchecked.
     */
    @Nullable
    public final Object getCoinAreas(int zoneId, @NotNull Continuation<? super Result<CoinAreas>> continuation) {
        return getRemoteDataSource().getCoinAreas(zoneId, continuation);
    }

    @NotNull
    public final Pager<Integer, CoinAreasItem> getCoinAreasPager(int zoneId, @Nullable String sort, @Nullable String orderBy) {
        // The pager is built by the data source with Integer keys; this method only relays the
        // zone and ordering arguments.
        return getRemoteDataSource().getCoinAreasPager(zoneId, sort, orderBy);
    }
}
