/*
 * Retrofit builds the implementation: each suspend function sends one GET and resumes with the
 * parsed Result. Query names are the server's, so parameter names differ from them, and nullable
 * parameters are left out of the URL when null.
 */
package app.dex.api

import com.dorbedex.contract.model.entity.VolTrendEntity
import com.dorbedex.dex.model.entity.DexExchange
import com.dorbedex.dex.model.entity.DexPrepareMoney
import com.dorbedex.dex.model.entity.DexPropertyTrend
import com.dorbedex.dex.model.entity.DexStatisticsEntity
import com.dorbedex.dex.model.entity.ExchangeVolume
import com.google.gson.JsonArray
import com.xh.lib.httplib.entity.Result
import retrofit2.http.GET
import retrofit2.http.Query

/** The DEX statistics calls of the dex repository (app.core.dex.api.DexRepository). */
interface DexApi {
    @GET("api/v2/dex/statistics")
    suspend fun fetchStatistics(): Result<DexStatisticsEntity>

    /**
     * Shares its parameters with fetchVolTrend below, and only the path differs, so the two are
     * easily confused.
     */
    @GET("api/v2/dex/voltrend")
    suspend fun fetchVolTrendEntity(@Query("code") code: String?, @Query("timetype") timeType: String): Result<VolTrendEntity>

    @GET("api/v2/dex/volumetrend")
    suspend fun fetchVolTrend(@Query("code") code: String?, @Query("timetype") timeType: String): Result<VolTrendEntity>

    /**
     * sort and orderby may be null and are then omitted, while t is always sent.
     */
    @GET("api/v2/dex/exchanges")
    suspend fun fetchExchangeList(@Query("sort") sort: String?, @Query("orderby") orderby: String?, @Query("t") t: String): Result<List<DexExchange>>

    /**
     * exchangecode and timetype are required; symbol and market narrow the query only when
     * non-null.
     */
    @GET("api/v2/dex/preparemoney")
    suspend fun fetchPrepareMoneyData(@Query("exchangecode") exchangeCode: String, @Query("symbol") symbol: String?, @Query("market") market: String?, @Query("timetype") timeType: String): Result<DexPrepareMoney>

    /**
     * Uses datetype, not timetype, as its period parameter.
     */
    @GET("api/v2/dex/exchangevolume")
    suspend fun fetchExchangeVolume(@Query("exchangecode") exchangeCode: String, @Query("datetype") datetype: String): Result<ExchangeVolume>

    @GET("api/v2/dex/propertytrend")
    suspend fun fetchPropertyTrend(@Query("code") code: String, @Query("timetype") timeType: String): Result<DexPropertyTrend>

    @GET("api/v2/dex/exchangearray")
    suspend fun fetchExchangeArray(@Query("code") code: String?, @Query("timetype") timeType: String): Result<JsonArray>

    @GET("api/v2/dex/trendarray")
    suspend fun fetchTrendArray(@Query("code") code: String?, @Query("timetype") timeType: String): Result<JsonArray>
}
