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

/**
 * The notification calls of NotificationRepositoryImpl, as suspend functions; their paths come
 * with the notification screens. webp is the fixed 1 the repository sends.
 */
interface NotificationService {
    suspend fun saveReminderConfig(config: ReminderConfig): Result<String>

    suspend fun getPushCoins(code: String, page: Int, perPage: Int, webp: Int): Result<PagingKt<PushCoinEntity>>

    suspend fun getCircles(): Result<List<CircleEntity>>

    suspend fun getPushExchanges(page: Int): Result<List<PushExchangeEntity>>

    suspend fun getHotPage(groupId: Int, page: Int, perPage: Int, webp: Int): Result<PagingKt<HotEntity>>

    suspend fun getFocusExchanges(page: Int, perPage: Int, webp: Int): Result<PagingKt<FocusExchangeEntity>>

    suspend fun getPushItems(page: Int, perPage: Int): Result<PagingKt<PushItem>>

    suspend fun getHotList(webp: Int): Result<List<HotEntity>>

    suspend fun getNotifications(type: Int, webp: Int): Result<List<NotificationItem>>

    suspend fun getMarketMonitor(): Result<MarketMonitorEntity>

    suspend fun getCommonPushes(msgType: Int, page: Int, perPage: Int, webp: Int): Result<PagingKt<CommonPush>>

    suspend fun searchPairs(code: String, exchangeCode: String, page: Int, perPage: Int, webp: Int): Result<PagingKt<SearchPairEntity>>

    suspend fun getZoomPushItems(page: Int, perPage: Int): Result<PagingKt<ZoomPushItem>>

    suspend fun addNotification(params: AddNotificationParams): Result<Any>

    suspend fun deleteNotifications(params: DeleteIdsParams): Result<Any>

    suspend fun subscribe(params: SubscribeParams): Result<Any>

    suspend fun getReminderConfigs(id: Int): Result<List<ReminderConfig>>
}
