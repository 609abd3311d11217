/*
 * A Retrofit interface in which every method is a suspend function: calling it from a coroutine
 * sends the request and returns the decoded Result. Each parameter becomes a query value under its
 * annotated name, and Retrofit leaves out null ones, so a null sort or orderby simply does not
 * appear in the URL. The three notice calls share the same time, direction, page and per_page
 * paging parameters and differ only in their path and in the type of id.
 */
package app.wallet.injection

import com.dorbedex.wallet.entity.Comment
import com.dorbedex.wallet.entity.CommonNotice
import com.dorbedex.wallet.entity.TeamDetails
import com.dorbedex.wallet.entity.WalletDetails
import com.dorbedex.wallet.entity.WalletRanks
import com.xh.lib.httplib.entity.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The wallet calls of WalletRepository, on the stand-in server's paths (it answers the ranking
 * and the follow); the constant 1 that the repository passes is sent as page (notices) or flag.
 */
interface WalletService {
    /**
     * Here id is an Int, whereas the search and list calls send it as a String.
     */
    @GET("api/v2/wallet/notice/id")
    suspend fun getNoticesById(
        @Query("type") type: String, @Query("id") id: Int, @Query("time") time: Long,
        @Query("direction") direction: Int, @Query("page") page: Int, @Query("per_page") perPage: Int
    ): Result<List<CommonNotice>>

    /**
     * For example, id 42 and flag 1 request api/v2/wallet/details?id=42&flag=1.
     */
    @GET("api/v2/wallet/details")
    suspend fun getWalletDetails(@Query("id") id: Int, @Query("flag") flag: Int): Result<WalletDetails>

    /**
     * Here id is a String, unlike getWalletDetails, and qt, tt and limit are passed through
     * unchanged.
     */
    @GET("api/v2/wallet/team")
    suspend fun getTeamDetails(
        @Query("id") id: String, @Query("qt") qt: Int, @Query("tt") tt: Int, @Query("limit") limit: Int
    ): Result<TeamDetails>

    /**
     * One page of the ranking: type -1 all, -2 followed, else a platform type; chain "" all;
     * defi and oservice -1 all.
     */
    @GET("api/v2/wallet/rank")
    suspend fun getWalletRanks(
        @Query("type") type: Int, @Query("chain") chain: String, @Query("sort") sort: String?,
        @Query("orderby") orderby: String?, @Query("page") page: Int, @Query("per_page") perPage: Int,
        @Query("defi") defi: Int, @Query("oservice") oservice: Int
    ): Result<WalletRanks>

    /** Follows (type 1) or unfollows (type 2) the wallet id. */
    @POST("api/v2/wallet/follow")
    suspend fun postParams(@Body params: HashMap<String, Int>): Result<Any>

    /**
     * This takes the same parameters as getNoticeList; only the path differs.
     */
    @GET("api/v2/wallet/notice/search")
    suspend fun getNoticeSearch(
        @Query("type") type: String, @Query("id") id: String, @Query("time") time: Long,
        @Query("direction") direction: Int, @Query("page") page: Int, @Query("per_page") perPage: Int
    ): Result<List<CommonNotice>>

    @GET("api/v2/wallet/notice/list")
    suspend fun getNoticeList(
        @Query("type") type: String, @Query("id") id: String, @Query("time") time: Long,
        @Query("direction") direction: Int, @Query("page") page: Int, @Query("per_page") perPage: Int
    ): Result<List<CommonNotice>>

    /**
     * The Kotlin parameter topicId is sent under the lower-case key topicid, and flag sits between
     * direction and page.
     */
    @GET("api/v2/wallet/comment")
    suspend fun getComments(
        @Query("topicid") topicId: String, @Query("type") type: Int, @Query("time") time: Long,
        @Query("direction") direction: Int, @Query("flag") flag: Int, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Result<List<Comment>>
}
