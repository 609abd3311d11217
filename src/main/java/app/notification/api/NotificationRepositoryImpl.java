/*
 * Routes notification, push and reminder requests from callers to two injected remote services, so
 * callers go through one data-source object. Each method is a Kotlin suspend function seen from
 * Java. It takes the caller's Continuation, hands it straight to the matching service method, and
 * returns that call's Object, which is either the Result or the coroutine suspension marker.
 * Push-setting reads and writes go to the mine service, and every other request goes to the
 * notification service. No state is kept between calls beyond the two service references, and no
 * method needs another to be called first.
 */
package app.notification.api;

import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.discover.model.entity.NotificationSetting;
import com.dorbedex.discover.model.entity.UpdatePushParams;
import com.dorbedex.message.model.entity.MarketMonitorEntity;
import com.dorbedex.notification.entity.AddNotificationParams;
import com.dorbedex.notification.entity.CircleEntity;
import com.dorbedex.notification.entity.CommonPush;
import com.dorbedex.notification.entity.DeleteIdsParams;
import com.dorbedex.notification.entity.FocusExchangeEntity;
import com.dorbedex.notification.entity.HotEntity;
import com.dorbedex.notification.entity.NotificationItem;
import com.dorbedex.notification.entity.PushCoinEntity;
import com.dorbedex.notification.entity.PushExchangeEntity;
import com.dorbedex.notification.entity.PushItem;
import com.dorbedex.notification.entity.ReminderConfig;
import com.dorbedex.notification.entity.SearchPairEntity;
import com.dorbedex.notification.entity.SubscribeParams;
import com.dorbedex.notification.entity.ZoomPushItem;
import com.xh.lib.httplib.entity.Result;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.datasource.RemoteDataSource;
import app.di.user.api.repository.MineService;

/**
 * Notification and reminder requests, delegated to {@link NotificationService}
 * and, for push settings, to {@link MineService}.
 */
public final class NotificationRepositoryImpl implements RemoteDataSource {

    /**
     * Handles every request except the two push-setting calls; it is set once by the constructor
     * and never replaced.
     */
    private final NotificationService notificationService;

    /**
     * Used only by getNotificationSetting and updatePushSetting.
     */
    private final MineService mineService;

    /**
     * Built by the injector; both services must be supplied, since each is stored in a final field
     * that no method reassigns.
     */
    @Inject
    public NotificationRepositoryImpl(@NotNull NotificationService notificationService, @NotNull MineService mineService) {
        this.notificationService = notificationService;
        this.mineService = mineService;
    }

    /**
     * Passes the config unchanged; on success the Result carries a String.
     */
    @Nullable
    public final Object saveReminderConfig(@NotNull ReminderConfig config, @NotNull Continuation<? super Result<String>> continuation) {
        return this.notificationService.saveReminderConfig(config, continuation);
    }

    /**
     * code, page and perPage pass through unchanged, and a constant 1 is appended as the fourth
     * service argument, so callers cannot choose that value.
     */
    @Nullable
    public final Object getPushCoins(@NotNull String code, int page, int perPage, @NotNull Continuation<? super Result<PagingKt<PushCoinEntity>>> continuation) {
        return this.notificationService.getPushCoins(code, page, perPage, 1, continuation);
    }

    @Nullable
    public final Object getCircles(@NotNull Continuation<? super Result<? extends List<CircleEntity>>> continuation) {
        return this.notificationService.getCircles(continuation);
    }

    @Nullable
    public final Object getPushExchanges(int page, @NotNull Continuation<? super Result<? extends List<PushExchangeEntity>>> continuation) {
        return this.notificationService.getPushExchanges(page, continuation);
    }

    /**
     * As in getPushCoins, groupId, page and perPage go through as given and the fixed 1 is added
     * last.
     */
    @Nullable
    public final Object getHotPage(int groupId, int page, int perPage, @NotNull Continuation<? super Result<PagingKt<HotEntity>>> continuation) {
        return this.notificationService.getHotPage(groupId, page, perPage, 1, continuation);
    }

    /**
     * Forwards page and perPage, then the fixed 1.
     */
    @Nullable
    public final Object getFocusExchanges(int page, int perPage, @NotNull Continuation<? super Result<PagingKt<FocusExchangeEntity>>> continuation) {
        return this.notificationService.getFocusExchanges(page, perPage, 1, continuation);
    }

    /**
     * Unlike most paged calls here, this forwards only page and perPage with no added constant.
     */
    @Nullable
    public final Object getPushItems(int page, int perPage, @NotNull Continuation<? super Result<PagingKt<PushItem>>> continuation) {
        return this.notificationService.getPushItems(page, perPage, continuation);
    }

    /**
     * Takes no arguments from the caller; the only value sent is the fixed 1.
     */
    @Nullable
    public final Object getHotList(@NotNull Continuation<? super Result<? extends List<HotEntity>>> continuation) {
        return this.notificationService.getHotList(1, continuation);
    }

    /**
     * type is forwarded first, followed by the fixed 1.
     */
    @Nullable
    public final Object getNotifications(int type, @NotNull Continuation<? super Result<? extends List<NotificationItem>>> continuation) {
        return this.notificationService.getNotifications(type, 1, continuation);
    }

    @Nullable
    public final Object getMarketMonitor(@NotNull Continuation<? super Result<? extends MarketMonitorEntity>> continuation) {
        return this.notificationService.getMarketMonitor(continuation);
    }

    /**
     * msgType leads, then page and perPage, then the fixed 1.
     */
    @Nullable
    public final Object getCommonPushes(int msgType, int page, int perPage, @NotNull Continuation<? super Result<PagingKt<CommonPush>>> continuation) {
        return this.notificationService.getCommonPushes(msgType, page, perPage, 1, continuation);
    }

    /**
     * The two codes are forwarded in order, code then exchangeCode, ahead of paging and the fixed
     * 1; swapping them would send each in the other's place.
     */
    @Nullable
    public final Object searchPairs(@NotNull String code, @NotNull String exchangeCode, int page, int perPage, @NotNull Continuation<? super Result<PagingKt<SearchPairEntity>>> continuation) {
        return this.notificationService.searchPairs(code, exchangeCode, page, perPage, 1, continuation);
    }

    /**
     * Reads from the mine service rather than the notification service.
     */
    @Nullable
    public final Object getNotificationSetting(@NotNull Continuation<? super Result<NotificationSetting>> continuation) {
        return this.mineService.getNotificationSetting(continuation);
    }

    /**
     * Like getPushItems, this appends no constant.
     */
    @Nullable
    public final Object getZoomPushItems(int page, int perPage, @NotNull Continuation<? super Result<PagingKt<ZoomPushItem>>> continuation) {
        return this.notificationService.getZoomPushItems(page, perPage, continuation);
    }

    @Nullable
    public final Object addNotification(@NotNull AddNotificationParams params, @NotNull Continuation<? super Result<? extends Object>> continuation) {
        return this.notificationService.addNotification(params, continuation);
    }

    @Nullable
    public final Object deleteNotifications(@NotNull DeleteIdsParams params, @NotNull Continuation<? super Result<? extends Object>> continuation) {
        return this.notificationService.deleteNotifications(params, continuation);
    }

    /**
     * The only method here that builds its request body itself instead of receiving it ready-made.
     */
    @Nullable
    public final Object subscribe(@NotNull String[] ids, int type, int id, @NotNull Continuation<? super Result<? extends Object>> continuation) {
        // Argument order must match the SubscribeParams constructor: ids, type, id.
        SubscribeParams subscribeParams = new SubscribeParams(ids, type, id);
        return this.notificationService.subscribe(subscribeParams, continuation);
    }

    /**
     * Writes through the mine service, the same service getNotificationSetting reads from.
     */
    @Nullable
    public final Object updatePushSetting(@NotNull UpdatePushParams updatePushParams, @NotNull Continuation<? super Result<? extends Object>> continuation) {
        return this.mineService.updatePushSetting(updatePushParams, continuation);
    }

    /**
     * id is forwarded as given; the Result holds a list of the same ReminderConfig type that
     * saveReminderConfig sends.
     */
    @Nullable
    public final Object getReminderConfigs(int id, @NotNull Continuation<? super Result<? extends List<ReminderConfig>>> continuation) {
        return this.notificationService.getReminderConfigs(id, continuation);
    }
}
