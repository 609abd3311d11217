/*
 * Exposes notification, push, reminder, subscription, pair-search and setting requests as
 * suspending calls to callers that receive this repository by injection. Each method forwards its
 * arguments and Continuation to a method on the injected NotificationRepositoryImpl and returns
 * that call's value unchanged. No other state is held. Most paged methods supply the page size
 * themselves, while searchPairs takes it from the caller.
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
import com.dorbedex.notification.entity.ZoomPushItem;
import com.xh.lib.httplib.entity.Result;

import java.util.List;

import javax.inject.Inject;

import app.datasource.RemoteDataSourceHolder;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Notification and push repository that delegates every call to the remote data source.
 * Paged requests that take no page size use 30 items per page.
 */
public final class NotificationRepository extends RemoteDataSourceHolder<NotificationRepositoryImpl> {
    /**
     * Constructor injection supplies the single data source, which goes to the base class; each
     * method below reaches it through getRemoteDataSource().
     */
    @Inject
    public NotificationRepository(@NotNull NotificationRepositoryImpl remoteDataSource) {
        super(remoteDataSource);
    }

    /**
     * An Object return with a trailing Continuation is the Kotlin suspend-call shape: the value is
     * either the Result or the coroutine suspension marker, so it must be passed back as is. No
     * paging applies here, so the whole list arrives in one Result.
     */
    @Nullable
    public final Object getNotifications(int type, @NotNull Continuation<? super Result<? extends List<NotificationItem>>> continuation) {
        return getRemoteDataSource().getNotifications(type, continuation);
    }

    /**
     * page is forwarded unchanged with the size fixed at 30; how pages are numbered is left to the
     * data source.
     */
    @Nullable
    public final Object getPushItems(int page, @NotNull Continuation<? super Result<PagingKt<PushItem>>> continuation) {
        return getRemoteDataSource().getPushItems(page, 30, continuation);
    }

    /**
     * msgType and page are passed through unchanged ahead of the fixed size of 30.
     */
    @Nullable
    public final Object getCommonPushes(int msgType, int page, @NotNull Continuation<? super Result<PagingKt<CommonPush>>> continuation) {
        return getRemoteDataSource().getCommonPushes(msgType, page, 30, continuation);
    }

    @Nullable
    public final Object getZoomPushItems(int page, @NotNull Continuation<? super Result<PagingKt<ZoomPushItem>>> continuation) {
        return getRemoteDataSource().getZoomPushItems(page, 30, continuation);
    }

    @Nullable
    public final Object getReminderConfigs(int id, @NotNull Continuation<? super Result<? extends List<ReminderConfig>>> continuation) {
        return getRemoteDataSource().getReminderConfigs(id, continuation);
    }

    /**
     * The ids array and both ints reach the source as given; an empty array is not rejected here.
     */
    @Nullable
    public final Object subscribe(@NotNull String[] ids, int type, int id, @NotNull Continuation<? super Result<? extends Object>> continuation) {
        return getRemoteDataSource().subscribe(ids, type, id, continuation);
    }

    @Nullable
    public final Object addNotification(@NotNull AddNotificationParams params, @NotNull Continuation<? super Result<? extends Object>> continuation) {
        return getRemoteDataSource().addNotification(params, continuation);
    }

    @Nullable
    public final Object deleteNotifications(@NotNull DeleteIdsParams ids, @NotNull Continuation<? super Result<? extends Object>> continuation) {
        return getRemoteDataSource().deleteNotifications(ids, continuation);
    }

    /**
     * Unlike the other single-page calls, no page size is sent, and the Result holds a plain List
     * rather than PagingKt, so callers get no paging data from it.
     */
    @Nullable
    public final Object getPushExchanges(int page, @NotNull Continuation<? super Result<? extends List<PushExchangeEntity>>> continuation) {
        return getRemoteDataSource().getPushExchanges(page, continuation);
    }

    @Nullable
    public final Object getPushCoins(@NotNull String code, int page, @NotNull Continuation<? super Result<PagingKt<PushCoinEntity>>> continuation) {
        return getRemoteDataSource().getPushCoins(code, page, 30, continuation);
    }

    /**
     * Unlike the other write calls, the Result carries a String rather than an untyped value.
     */
    @Nullable
    public final Object saveReminderConfig(@NotNull ReminderConfig params, @NotNull Continuation<? super Result<String>> continuation) {
        return getRemoteDataSource().saveReminderConfig(params, continuation);
    }

    /**
     * This is the only paged call whose size comes from the caller; perPage is neither checked nor
     * limited here, so 0 or a negative value reaches the source as is.
     */
    @Nullable
    public final Object searchPairs(@NotNull String code, @NotNull String exchangeCode, int page, int perPage, @NotNull Continuation<? super Result<PagingKt<SearchPairEntity>>> continuation) {
        return getRemoteDataSource().searchPairs(code, exchangeCode, page, perPage, continuation);
    }

    /**
     * Forwards to getHotPage with the fixed size of 30; getHotList below fetches hot entities as
     * one unpaged list instead.
     */
    @Nullable
    public final Object getHotEntities(int groupId, int page, @NotNull Continuation<? super Result<PagingKt<HotEntity>>> continuation) {
        return getRemoteDataSource().getHotPage(groupId, page, 30, continuation);
    }

    @Nullable
    public final Object getNotificationSetting(@NotNull Continuation<? super Result<NotificationSetting>> continuation) {
        return getRemoteDataSource().getNotificationSetting(continuation);
    }

    /**
     * The target method's name is the singular updatePushSetting; the params object is sent
     * unchanged.
     */
    @Nullable
    public final Object updatePushSettings(@NotNull UpdatePushParams params, @NotNull Continuation<? super Result<? extends Object>> continuation) {
        return getRemoteDataSource().updatePushSetting(params, continuation);
    }

    @Nullable
    public final Object getCircles(@NotNull Continuation<? super Result<? extends List<CircleEntity>>> continuation) {
        return getRemoteDataSource().getCircles(continuation);
    }

    @Nullable
    public final Object getHotList(@NotNull Continuation<? super Result<? extends List<HotEntity>>> continuation) {
        return getRemoteDataSource().getHotList(continuation);
    }

    /**
     * Uses the same fixed size of 30 as the other single-page calls.
     */
    @Nullable
    public final Object getFocusExchanges(int page, @NotNull Continuation<? super Result<PagingKt<FocusExchangeEntity>>> continuation) {
        return getRemoteDataSource().getFocusExchanges(page, 30, continuation);
    }

    /**
     * This call is unpaged and takes no arguments; the wildcard lets the Result hold any subtype
     * of MarketMonitorEntity.
     */
    @Nullable
    public final Object getMarketMonitor(@NotNull Continuation<? super Result<? extends MarketMonitorEntity>> continuation) {
        return getRemoteDataSource().getMarketMonitor(continuation);
    }
}
