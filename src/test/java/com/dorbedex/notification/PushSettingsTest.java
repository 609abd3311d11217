package com.dorbedex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorbedex.MainActivity;
import com.dorbedex.MineFragment;
import com.dorbedex.R;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.discover.model.entity.UpdatePushParams;
import com.dorbedex.mine.ui.SettingPushActivity;
import com.dorbedex.notification.entity.AddNotificationParams;
import com.dorbedex.notification.entity.DeleteIdsParams;
import com.dorbedex.notification.entity.ReminderConfig;
import com.xh.lib.httplib.entity.Result;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.notification.api.NotificationRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import standin.AppServer;

/** P4: the push settings' repository, the coin-alert screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {
    @ClassRule
    public static final AppServer server = new AppServer();

    /** The data of a repository call's answer, which must be a success. */
    private static Object data(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws InterruptedException {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        return ((Result.Success<?>) result).getData();
    }

    private static int total(Object page) {
        return ((PagingKt<?>) page).getTotal_count();
    }

    @Test
    public void everyPushSettingCallOfThePushRowsScreenAnswersFromTheServer() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content)).getBinding().rlMsgPush.performClick();
        NotificationRepository repository = Robolectric.buildActivity(SettingPushActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().notifyRepository;

        assertEquals(35, total(data((s, c) -> repository.getPushItems(1, c))));
        assertEquals(2, total(data((s, c) -> repository.getCommonPushes(1, 1, c))));
        assertEquals(2, total(data((s, c) -> repository.getZoomPushItems(1, c))));
        assertEquals(3, total(data((s, c) -> repository.getHotEntities(12, 1, c))));
        assertEquals(0, total(data((s, c) -> repository.getFocusExchanges(1, c))));
        assertEquals(1, total(data((s, c) -> repository.getPushCoins("sol", 1, c))));
        assertEquals(1, total(data((s, c) -> repository.searchPairs("bitcoin", "binance", 1, 10, c))));
        assertEquals(3, ((List<?>) data((s, c) -> repository.getHotList(c))).size());
        assertEquals(2, ((List<?>) data((s, c) -> repository.getCircles(c))).size());
        assertEquals(30, ((List<?>) data((s, c) -> repository.getPushExchanges(1, c))).size());
        assertEquals(List.of("okx"), data((s, c) -> repository.getNotificationsByIds(new String[]{"okx"}, 1, 132, c)));

        data((s, c) -> repository.saveReminderConfig(new ReminderConfig(128, 3), c));
        assertEquals(List.of(new ReminderConfig(128, 3)), data((s, c) -> repository.getReminderConfigs(128, c)));

        assertEquals(1, ((List<?>) data((s, c) -> repository.getNotifications(1, c))).size());
        data((s, c) -> repository.addNotification(new AddNotificationParams(), c));
        assertEquals(2, ((List<?>) data((s, c) -> repository.getNotifications(1, c))).size());
        data((s, c) -> repository.deleteNotifications(new DeleteIdsParams(), c));

        assertNotNull(data((s, c) -> repository.getMarketMonitor(c)));
        assertNotNull(data((s, c) -> repository.getNotificationSetting(c)));
        data((s, c) -> repository.updatePushSettings(new UpdatePushParams(), c));
    }

    @Test
    public void theCoinAlertScreensOpenInjected() {
        assertNotNull(Robolectric.buildActivity(MyCoinNotificationsActivity.class).setup().get().getBinding());
        assertNotNull(Robolectric.buildActivity(NewAddNotificationActivity.class).setup().get().getBinding());
    }
}
