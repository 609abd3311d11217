/*
 * Retrofit suspend declarations for five common endpoints. Each call suspends until its reply is
 * converted into the Result wrapper. The paths are relative, so they resolve against the base URL
 * the Retrofit instance was built with.
 */
package app.common.repository

import com.dorbedex.common.entity.BigEvent
import com.dorbedex.common.entity.DomainBean
import com.dorbedex.common.entity.FollowParam
import com.dorbedex.lunch.model.entity.AdsParams
import com.dorbedex.mine.model.entity.UnReadBean
import com.xh.lib.httplib.entity.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The common calls of CommonRepository, as suspend functions. */
interface ApiService {
    /** The API node config (version and encrypted node list). */
    @GET("api/v2/config/domain")
    suspend fun getDomain(): Result<DomainBean>

    /**
     * imei is sent on every call. An empty string still sends "imei=" with no value.
     */
    @GET("api/v5/message/unread/number")
    suspend fun getUnreadNumber(@Query("imei") imei: String): Result<UnReadBean>

    /** Follows or unfollows an exchange. */
    @POST("api/v2/exchange/edit_focus")
    suspend fun editFocus(@Body params: FollowParam): Result<Any>

    /**
     * The action goes in the request body, serialized by the configured converter. Result<Any>
     * leaves the reply's payload untyped.
     */
    @POST("api/v2/log/userlog")
    suspend fun logUserAction(@Body params: AdsParams): Result<Any>

    /**
     * Both type and code are always sent. The List type makes the converter read the payload as a
     * JSON array.
     */
    @GET("api/v2/cms/event")
    suspend fun getCmsEvent(@Query("type") type: Int, @Query("code") code: String): Result<List<BigEvent>>
}
