/*
 * Retrofit builds each call from its annotations: every function is a GET whose arguments become
 * query parameters, most keyed code for the exchange, and the reply is decoded into Result, with
 * paged ones using PagingKt. Being suspend functions, they throw HttpException on a non-2xx status
 * and IOException on network failure instead of returning.
 */
package app.platform.detail.api

import app.platform.detail.PlatformDetailItem
import com.dorbedex.coindetail.model.entity.ExchangeTeamEntity
import com.dorbedex.common.entity.PagingKt
import com.dorbedex.platform.model.entity.PlatformNewCoin
import com.dorbedex.platform.model.entity.PlatformWalletList
import com.dorbedex.platform.platFormDetail.model.entity.PlatFormAssetInfo
import com.dorbedex.platform.platFormDetail.model.entity.PlatformDetails
import com.dorbedex.platform.platFormDetail.model.entity.PlatformPair
import com.xh.lib.httplib.entity.Result
import core.data.entity.platform.model.ExchangeAsset
import retrofit2.http.GET
import retrofit2.http.Query

/** The exchange calls of PlatformRepository. */
interface PlatformService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null sort or asc sends no
     * such key at all.
     */
    @GET("api/v2/exchange/items")
    suspend fun getPlatformItems(@Query("code") exchangeCode: String, @Query("page") page: Int, @Query("per_page") perPage: Int,
                                 @Query("sort") sort: String?, @Query("asc") asc: String?, @Query("webp") webp: Int): Result<PagingKt<PlatformDetailItem>>

    /**
     * Here sort and asc are non-null, so both are always sent.
     */
    @GET("api/v2/exchange/list")
    suspend fun getPlatformList(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("sort") sort: String,
                                @Query("asc") asc: String, @Query("webp") webp: Int): Result<PagingKt<ExchangeAsset>>

    /**
     * Sends no webp, unlike the items and list calls.
     */
    @GET("api/v2/exchange/wallets")
    suspend fun getWalletList(@Query("code") exchangeCode: String, @Query("page") page: Int, @Query("per_page") perPage: Int,
                              @Query("sort") sort: String?, @Query("asc") asc: String?): Result<PagingKt<PlatformWalletList>>

    /**
     * Differs from getNewCoinList only in its path and the listtype parameter; both decode into
     * PlatformNewCoin pages.
     */
    @GET("api/v2/exchange/newcoins")
    suspend fun getNewCoins(@Query("code") exchangeCode: String, @Query("page") page: Int, @Query("per_page") perPage: Int,
                            @Query("listtype") listType: Int): Result<PagingKt<PlatformNewCoin>>

    @GET("api/v2/exchange/newcoin_list")
    suspend fun getNewCoinList(@Query("code") exchangeCode: String, @Query("page") page: Int, @Query("per_page") perPage: Int): Result<PagingKt<PlatformNewCoin>>

    @GET("api/v2/exchange/detail")
    suspend fun getPlatformDetail(@Query("code") code: String): Result<PlatformDetails>

    @GET("api/v2/exchange/asset")
    suspend fun getAssetInfo(@Query("code") exchangeCode: String, @Query("timetype") timetype: String): Result<PlatFormAssetInfo>

    /**
     * Each of the four nullable strings drops out of the query when null; type, code, the paging
     * values and webp are always sent.
     */
    @GET("api/v2/exchange/pairs")
    suspend fun getPlatformPairs(@Query("type") type: Int, @Query("code") exchangeCode: String, @Query("market") market: String?,
                                 @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("sort") sort: String?,
                                 @Query("orderby") orderby: String?, @Query("webp") webp: Int): Result<PagingKt<PlatformPair>>

    @GET("api/v2/exchange/team")
    suspend fun getExchangeTeam(@Query("code") code: String): Result<ExchangeTeamEntity>
}
