/*
 * Declares one Retrofit suspend call on the shared Retrofit, returning a page of PushItem wrapped
 * in Result.
 */
package app.di.mine.api.remote

import com.dorbedex.common.entity.PagingKt
import com.dorbedex.notification.entity.PushItem
import com.xh.lib.httplib.entity.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The message service: the hot-coin push history that HistoryNotificationFragment pages through.
 * ApiModule provides it (ApiModule_ProvideMessageServiceFactory).
 */
interface MessageService {
    /**
     * page and per_page travel as query values.
     */
    @GET("api/v5/push/history")
    suspend fun getNotificationHistory(@Query("page") page: Int, @Query("per_page") perPage: Int): Result<PagingKt<PushItem>>
}
