/*
 * Retrofit suspend calls for paged coin lists, built on the shared Retrofit so paths resolve under
 * its base URL. page and per_page go as query values, and each reply arrives as Result wrapping
 * one PagingKt page.
 */
package app.di.market.viewmodel.repository

import com.dorbedex.common.entity.PagingKt
import com.dorbedex.market.model.entity.AboutToPublishCoin
import com.dorbedex.market.model.entity.MinerCoin
import com.dorbedex.market.model.entity.PublishCoin
import com.xh.lib.httplib.entity.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The market's new-coin calls (ApiModule_ProvideNewCoinApiFactory builds it): pages of newly
 * listed coins, coins about to list, and mining coins of an exchange.
 */
interface NewCoinApi {
    @GET("api/v2/coin/newpublish")
    suspend fun getNewCoinsPublish(@Query("page") page: Int, @Query("per_page") perPage: Int): Result<PagingKt<PublishCoin>>

    @GET("api/v2/coin/topublish")
    suspend fun getToDoCoins(@Query("page") page: Int, @Query("per_page") perPage: Int): Result<PagingKt<AboutToPublishCoin>>

    @GET("api/v2/coin/minercoins")
    suspend fun getMinerCoins(
        @Query("code") code: String?, @Query("page") page: Int, @Query("per_page") perPage: Int,
        @Query("webp") webp: Int
    ): Result<PagingKt<MinerCoin>>
}
