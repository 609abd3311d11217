/*
 * Retrofit suspend calls, created on ApiModule's shared Retrofit so every path resolves under its
 * base URL and passes through the common interceptors. Each reply comes wrapped in Result. The
 * favourites list is paged through PagingKt, while the groups come back as a plain list.
 */
package app.di.user.api.repository

import com.dorbedex.common.entity.PagingKt
import com.dorbedex.discover.model.entity.NotificationSetting
import com.dorbedex.discover.model.entity.UpdatePushParams
import com.dorbedex.market.model.entity.CoinMarketListItem
import com.dorbedex.market.model.entity.OptionGroupBean
import com.dorbedex.zoom.entity.UpdateUserInfoParams
import com.xh.lib.httplib.entity.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user's calls: favourites and their groups, the profile, and the push setting that
 * NotificationRepositoryImpl reads and writes.
 */
interface MineService {
    /** One page of a favourites group, sorted by the field named in sort, orderby asc or desc. */
    @GET("api/v5/coin/focus")
    suspend fun fetchFavorList(
        @Query("groupid") groupid: String, @Query("sort") sort: String?, @Query("orderby") orderby: String?,
        @Query("page") page: Int, @Query("per_page") per_page: Int, @Query("isedit") isedit: Int
    ): Result<PagingKt<CoinMarketListItem>>

    /** The favourites groups, each marked when it holds the coin code. */
    @GET("api/v5/coin/focus/group")
    suspend fun fetchOptionGroups(@Query("code") code: String?): Result<List<OptionGroupBean>>

    /**
     * params is written as the request body by the converter chain; Result<Any> leaves the reply's
     * payload untyped.
     */
    @POST("api/v2/user/update")
    suspend fun updateUserInfo(@Body params: UpdateUserInfoParams): Result<Any>

    /**
     * Reads the push setting from the same path that updatePushSetting posts to.
     */
    @GET("api/v5/push/setting")
    suspend fun getNotificationSetting(): Result<NotificationSetting>

    /**
     * Writes to the same path that getNotificationSetting reads, here as a POST with a body.
     */
    @POST("api/v5/push/setting")
    suspend fun updatePushSetting(@Body params: UpdatePushParams): Result<Any>
}
