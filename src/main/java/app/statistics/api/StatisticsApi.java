/*
 * Declares the HTTP GET endpoints under api/v4/statistics used by the statistics screens, each
 * wrapping its payload in Result. Retrofit appends every @Query argument to the URL, and leaves
 * out the nullable sort and orderby values when they are null.
 */
package app.statistics.api;

import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.statistics.entity.CoinAreas;
import com.dorbedex.statistics.entity.CoinAreasItem;
import com.dorbedex.statistics.entity.QuantifyDetailsEntity;
import com.dorbedex.statistics.entity.QuantifyEntity;
import com.dorbedex.statistics.entity.StatisticsIndex;
import com.dorbedex.statistics.entity.TrendCoinEntity;
import com.xh.lib.httplib.entity.Result;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Retrofit endpoints for the statistics pages; every call is a suspend function
 * that takes its Continuation as the last parameter.
 */
public interface StatisticsApi {
    /**
     * Sorted list: sort and orderby may both be null, and webp is always sent as an int.
     */
    @GET("api/v4/statistics/quantify/list")
    @Nullable
    Object getQuantifyList(@Query("sort") @Nullable String sort, @Query("orderby") @Nullable String orderBy, @Query("webp") int webp, @NotNull Continuation<? super Result<QuantifyEntity>> continuation);

    /**
     * Takes no query parameters, so the server alone decides what detail comes back.
     */
    @GET("api/v4/statistics/quantify/detail")
    @Nullable
    Object getQuantifyDetail(@NotNull Continuation<? super Result<QuantifyDetailsEntity>> continuation);

    /**
     * zone_id picks the area; getCoinAreasCoins takes the same id to page through that area's
     * coins.
     */
    @GET("api/v4/statistics/coinareas")
    @Nullable
    Object getCoinAreas(@Query("zone_id") int zoneId, @NotNull Continuation<? super Result<CoinAreas>> continuation);

    /**
     * Shares its parameters and TrendCoinEntity result with getMarketReverse; only the path
     * differs.
     */
    @GET("api/v4/statistics/tconsolidation/index")
    @Nullable
    Object getTrendConsolidation(@NotNull @Query("symbol") String symbol, @NotNull @Query("datetype") String dateType, @Query("webp") int webp, @NotNull Continuation<? super Result<TrendCoinEntity>> continuation);

    @GET("api/v4/statistics/index")
    @Nullable
    Object getStatisticsIndex(@Query("webp") int webp, @NotNull Continuation<? super Result<StatisticsIndex>> continuation);

    @GET("api/v4/statistics/mreverse/index")
    @Nullable
    Object getMarketReverse(@NotNull @Query("symbol") String symbol, @NotNull @Query("datetype") String dateType, @Query("webp") int webp, @NotNull Continuation<? super Result<TrendCoinEntity>> continuation);

    /**
     * Paged form: page and per_page choose the slice, and the result comes back wrapped in
     * PagingKt of CoinAreasItem.
     */
    @GET("api/v4/statistics/coinareas_coin")
    @Nullable
    Object getCoinAreasCoins(@Query("zone_id") int zoneId, @Query("sort") @Nullable String sort, @Query("orderby") @Nullable String orderBy, @Query("page") int page, @Query("per_page") int perPage, @NotNull Continuation<? super Result<? extends PagingKt<CoinAreasItem>>> continuation);
}
