/*
 * Declares GET calls that a Retrofit instance turns into HTTP requests for futures and options
 * data, with each parsed body wrapped in Result. Seen from Java, each suspend method takes a
 * trailing Continuation that receives the Result. It returns Object, which is either that value or
 * the coroutine suspension marker, and so is @Nullable. Retrofit drops a nullable query argument
 * passed as null from the URL, while int arguments are always sent.
 */
package app.futures.api;

import com.dorbedex.Futures.model.entity.FutureBasisRisk;
import com.dorbedex.Futures.model.entity.FutureBlow;
import com.dorbedex.Futures.model.entity.FutureDeal;
import com.dorbedex.Futures.model.entity.FutureFee;
import com.dorbedex.Futures.model.entity.FutureHold;
import com.dorbedex.Futures.model.entity.FutureLongShort;
import com.dorbedex.Futures.model.entity.LongShortEntity;
import com.dorbedex.Futures.model.entity.OptionBrin;
import com.dorbedex.Futures.model.entity.Sub;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.market.model.entity.FuturesSummary;
import com.dorbedex.platform.platFormDetail.model.entity.OptionMarket;
import com.xh.lib.httplib.entity.Result;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Retrofit endpoints for futures and options data; each method is a Kotlin suspend function.
public interface FuturesApi {
   /**
    * A null symbol sends the request with no symbol parameter, and the response is a single
    * FutureDeal.
    */
   @Nullable
   @GET("api/v1/order/futures")
   Object getFuturesOrder(@Nullable @Query("symbol") String symbol, @Query("webp") int webp, @NotNull Continuation<? super Result<FutureDeal>> continuation);

   /**
    * Same parameters and response type as getFuturesOrder; only the endpoint path differs.
    */
   @Nullable
   @GET("api/v1/order/option")
   Object getOptionOrder(@Nullable @Query("symbol") String symbol, @Query("webp") int webp, @NotNull Continuation<? super Result<FutureDeal>> continuation);

   @Nullable
   @GET("api/v1/his/order/option/brin")
   Object getOptionOrderBrinHistory(@NotNull @Query("symbol") String symbol, @Nullable @Query("datetype") String dateType, @NotNull Continuation<? super Result<OptionBrin>> continuation);

   /**
    * Mirrors getFuturesOrder in shape but returns FutureHold.
    */
   @Nullable
   @GET("api/v1/openinterset/futures")
   Object getFuturesOpenInterest(@Nullable @Query("symbol") String symbol, @Query("webp") int webp, @NotNull Continuation<? super Result<FutureHold>> continuation);

   @Nullable
   @GET("api/v1/openinterset/option")
   Object getOptionOpenInterest(@Nullable @Query("symbol") String symbol, @Query("webp") int webp, @NotNull Continuation<? super Result<FutureHold>> continuation);

   /**
    * Takes the same arguments as getOptionOrderBrinHistory and shares its OptionBrin response
    * type, against a different path.
    */
   @Nullable
   @GET("api/v1/his/openinterset/option/brin")
   Object getOptionOpenInterestBrinHistory(@NotNull @Query("symbol") String symbol, @Nullable @Query("datetype") String dateType, @NotNull Continuation<? super Result<OptionBrin>> continuation);

   /**
    * Uses the v3 prefix. pair2 and timeType are required, rateType is a primitive that is always
    * sent, and the body is a list of LongShortEntity.
    */
   @Nullable
   @GET("api/v3/Futures/coin/longshort")
   Object getCoinLongShort(@Nullable @Query("coincode") String coinCode, @NotNull @Query("pair2") String pair2, @NotNull @Query("timetype") String timeType, @Query("ratetype") int rateType, @NotNull Continuation<? super Result<? extends ArrayList<LongShortEntity>>> continuation);

   /**
    * symbol and timeType fill URL path segments instead of query parameters, and Retrofit
    * URL-encodes them, while webp stays in the query.
    */
   @Nullable
   @GET("api/v1/longshort/futures/main/{symbol}/{timeType}")
   Object getFuturesMainLongShort(@Nullable @Path("symbol") String symbol, @NotNull @Path("timeType") String timeType, @Query("webp") int webp, @NotNull Continuation<? super Result<FutureLongShort.LongShortItem>> continuation);

   @Nullable
   @GET("api/v1/longshort/futures")
   Object getFuturesLongShort(@Nullable @Query("symbol") String symbol, @Query("webp") int webp, @NotNull Continuation<? super Result<FutureLongShort>> continuation);

   /**
    * symbol and market are independent optional filters; either can be null and is then omitted.
    */
   @Nullable
   @GET("api/v1/fee/estimated")
   Object getEstimatedFee(@Nullable @Query("symbol") String symbol, @Nullable @Query("market") String market, @Query("webp") int webp, @NotNull Continuation<? super Result<FutureFee>> continuation);

   /**
    * Has no symbol argument, only the required timeType, and returns a list of FutureBlow.H1c.
    */
   @Nullable
   @GET("api/v1/liquidation/coin/summary")
   Object getCoinLiquidationSummary(@NotNull @Query("timetype") String timeType, @NotNull Continuation<? super Result<? extends List<FutureBlow.H1c>>> continuation);

   /**
    * Returns a list of Sub for one optional symbol over the required timeType.
    */
   @Nullable
   @GET("api/v1/liquidation/exchange/ratio")
   Object getExchangeLiquidationRatio(@Nullable @Query("symbol") String symbol, @NotNull @Query("timetype") String timeType, @NotNull Continuation<? super Result<? extends List<Sub>>> continuation);

   @Nullable
   @GET("api/v1/agio")
   Object getBasisRisk(@Nullable @Query("symbol") String symbol, @Nullable @Query("market") String market, @Query("webp") int webp, @NotNull Continuation<? super Result<FutureBasisRisk>> continuation);

   @Nullable
   @GET("api/v1/liquidation")
   Object getLiquidation(@Nullable @Query("symbol") String symbol, @Query("webp") int webp, @NotNull Continuation<? super Result<FutureBlow>> continuation);

   /**
    * symbol is placed in the path, and the call returns a single FuturesSummary.
    */
   @Nullable
   @GET("api/v1/option/summary/{symbol}")
   Object getOptionSummary(@Nullable @Path("symbol") String symbol, @NotNull Continuation<? super Result<FuturesSummary>> continuation);

   /**
    * Returns one page as PagingKt, with page and per_page always sent, while exchangeCode, sort
    * and orderBy are dropped when null.
    */
   @Nullable
   @GET("api/v3/futuresmarket/exchange/options/market")
   Object getOptionsMarket(@Nullable @Query("exchangecode") String exchangeCode, @Nullable @Query("sort") String sort, @Nullable @Query("orderby") String orderBy, @Query("page") int page, @Query("per_page") int perPage, @Query("webp") int webp, @NotNull Continuation<? super Result<PagingKt<OptionMarket>>> continuation);
}
