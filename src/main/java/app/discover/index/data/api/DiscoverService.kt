/*
 * Declares the discover endpoints as suspend Retrofit calls, so each runs inside a coroutine and
 * resumes with the decoded reply. Unusual coins are paged by page number and page size. The coin
 * index takes a time window plus a code. Every call except the BTC index also sends a webp flag.
 */
package app.discover.index.data.api

import com.dorbedex.common.entity.PagingKt
import com.dorbedex.discover.model.entity.CoinBtcIndex
import com.dorbedex.discover.model.entity.CoinIndex
import com.dorbedex.discover.model.entity.DiscoverIndex
import com.dorbedex.discover.model.entity.UnusualCoinEntity
import com.xh.lib.httplib.entity.HttpResponse
import com.xh.lib.httplib.entity.Result
import retrofit2.http.GET
import retrofit2.http.Query

/** The discover index calls of the discover repository (app.discover.index.data); times are Unix seconds. */
interface DiscoverService {
    @GET("api/v2/discover/unusual")
    suspend fun getUnusualCoins(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("webp") webp: Int): Result<PagingKt<UnusualCoinEntity>>

    @GET("api/v2/discover/coinbtcindex")
    suspend fun getCoinBtcIndex(@Query("code") code: String): HttpResponse<CoinBtcIndex>

    /**
     * begin and end go out as begintime and endtime; nothing here checks that begin comes before
     * end.
     */
    @GET("api/v2/discover/coinindex")
    suspend fun getCoinIndex(@Query("begintime") begin: Long, @Query("endtime") end: Long, @Query("code") code: String, @Query("webp") webp: Int): Result<CoinIndex>

    @GET("api/v2/discover/index")
    suspend fun getDiscoverIndex(@Query("webp") webp: Int): Result<DiscoverIndex>
}
