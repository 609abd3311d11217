/*
 * Retrofit turns each declared function into an HTTP call on the base URL of whatever Retrofit
 * instance creates the service. As suspend functions they return the decoded body wrapped in
 * Result, and throw HttpException on a non-2xx status or IOException when the network fails. Paged
 * calls pass page and per_page and get PagingKt back, while plain lists come whole. POST functions
 * send their parameter as the request body, serialised by that Retrofit instance's converter.
 */
package app.notification.api

import com.dorbedex.common.entity.PagingKt
import com.dorbedex.message.model.entity.MarketMonitorEntity
import com.dorbedex.notification.entity.AddNotificationParams
import com.dorbedex.notification.entity.CircleEntity
import com.dorbedex.notification.entity.CommonPush
import com.dorbedex.notification.entity.DeleteIdsParams
import com.dorbedex.notification.entity.FocusExchangeEntity
import com.dorbedex.notification.entity.HotEntity
import com.dorbedex.notification.entity.NotificationItem
import com.dorbedex.notification.entity.PushCoinEntity
import com.dorbedex.notification.entity.PushExchangeEntity
import com.dorbedex.notification.entity.PushItem
import com.dorbedex.notification.entity.ReminderConfig
import com.dorbedex.notification.entity.SearchPairEntity
import com.dorbedex.notification.entity.SubscribeParams
import com.dorbedex.notification.entity.ZoomPushItem
import com.xh.lib.httplib.entity.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The notification calls of NotificationRepositoryImpl, as suspend functions: push lists and their
 * reminder configs, the items that may push and their subscriptions, alerts and the market
 * monitor. webp is the fixed 1 the repository sends.
 */
interface NotificationService {
    /**
     * Shares its path with getReminderConfigs: POST writes one config, while GET reads the configs
     * by id.
     */
    @POST("api/v5/push/reminder")
    suspend fun saveReminderConfig(@Body config: ReminderConfig): Result<String>

    /**
     * Retrofit URL-encodes code as a query value, so it may hold spaces or symbols.
     */
    @GET("api/v5/push/coins")
    suspend fun getPushCoins(@Query("code") code: String, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("webp") webp: Int): Result<PagingKt<PushCoinEntity>>

    @GET("api/v5/push/circles")
    suspend fun getCircles(): Result<List<CircleEntity>>

    /**
     * Pages by page alone, so the server picks the page size, and the result is a bare List with
     * no PagingKt wrapper.
     */
    @GET("api/v5/push/exchanges")
    suspend fun getPushExchanges(@Query("page") page: Int): Result<List<PushExchangeEntity>>

    @GET("api/v5/push/group/coins")
    suspend fun getHotPage(@Query("groupid") groupId: Int, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("webp") webp: Int): Result<PagingKt<HotEntity>>

    @GET("api/v5/push/exchange/focus")
    suspend fun getFocusExchanges(@Query("page") page: Int, @Query("per_page") perPage: Int, @Query("webp") webp: Int): Result<PagingKt<FocusExchangeEntity>>

    /**
     * This call and getZoomPushItems send no webp parameter.
     */
    @GET("api/v5/push/hot/list")
    suspend fun getPushItems(@Query("page") page: Int, @Query("per_page") perPage: Int): Result<PagingKt<PushItem>>

    /**
     * Returns the same HotEntity rows as getHotPage, but unpaged and with no group.
     */
    @GET("api/v5/push/hot/coins")
    suspend fun getHotList(@Query("webp") webp: Int): Result<List<HotEntity>>

    @GET("api/v5/push/alert/list")
    suspend fun getNotifications(@Query("type") type: Int, @Query("webp") webp: Int): Result<List<NotificationItem>>

    @GET("api/v5/push/monitor")
    suspend fun getMarketMonitor(): Result<MarketMonitorEntity>

    @GET("api/v5/push/message/list")
    suspend fun getCommonPushes(@Query("msgtype") msgType: Int, @Query("page") page: Int, @Query("per_page") perPage: Int, @Query("webp") webp: Int): Result<PagingKt<CommonPush>>

    /**
     * Sends code and exchange_code as separate query keys; both are non-null, so both are always
     * sent.
     */
    @GET("api/v5/push/pairs")
    suspend fun searchPairs(
        @Query("code") code: String, @Query("exchange_code") exchangeCode: String, @Query("page") page: Int,
        @Query("per_page") perPage: Int, @Query("webp") webp: Int
    ): Result<PagingKt<SearchPairEntity>>

    @GET("api/v5/push/zoom/list")
    suspend fun getZoomPushItems(@Query("page") page: Int, @Query("per_page") perPage: Int): Result<PagingKt<ZoomPushItem>>

    /**
     * Result<Any>, as for deleteNotifications and subscribe, decodes the reply body to no
     * particular type.
     */
    @POST("api/v5/push/alert/add")
    suspend fun addNotification(@Body params: AddNotificationParams): Result<Any>

    @POST("api/v5/push/alert/delete")
    suspend fun deleteNotifications(@Body params: DeleteIdsParams): Result<Any>

    @POST("api/v5/push/subscribe")
    suspend fun subscribe(@Body params: SubscribeParams): Result<Any>

    @GET("api/v5/push/reminder")
    suspend fun getReminderConfigs(@Query("id") id: Int): Result<List<ReminderConfig>>
}
