/*
 * Reaches the notification repository held by the push settings screen and calls each of its
 * methods directly, checking the one push request each makes. The path goes from the launcher
 * through the profile fragment's push row to SettingPushActivity, whose injected repository is
 * then used. sent() runs a call under runBlocking and requires a Result.Success. It keeps only the
 * calls the server recorded after that point whose path starts with api/v5/push/, and returns
 * "METHOD path" plus the query map for a GET or the body string otherwise.
 */
package com.dorbedex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorbedex.MainActivity;
import com.dorbedex.MineFragment;
import com.dorbedex.R;
import com.dorbedex.discover.model.entity.UpdatePushParams;
import com.dorbedex.mine.ui.SettingPushActivity;
import com.dorbedex.notification.entity.AddNotificationParams;
import com.dorbedex.notification.entity.DeleteIdsParams;
import com.xh.lib.httplib.entity.Result;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.notification.api.NotificationRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import standin.AppServer;
import standin.StandInServer;

/**
 * The push-setting repository's calls that no screen makes yet, from the repository the push
 * rows screen is injected with: what each sends the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {
    /**
     * One server for the whole class, so its call log also holds requests from earlier calls and
     * from the screens opened here.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /** Runs a repository call, which must succeed: the push call the server got, its method and path, and its query or body. */
    private static List<Object> sent(Function2<CoroutineScope, Continuation<? super Object>, Object> call) throws InterruptedException {
        // The log size before the call marks where this call's requests begin.
        int before = server.calls().size();
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        // Copying the log before taking subList keeps the slice's indexes fixed even if the server
        // records more calls afterwards.
        List<StandInServer.Call> calls = new ArrayList<>(server.calls());
        List<StandInServer.Call> pushes = new ArrayList<>(calls.subList(before, calls.size()));
        // Screen traffic outside api/v5/push/ is dropped. Exactly one push request must remain, so
        // a call sending none or two fails here.
        pushes.removeIf(c -> !c.path.startsWith("api/v5/push/"));
        assertEquals(1, pushes.size());
        StandInServer.Call push = pushes.get(0);
        // For example, getNotifications(1) yields ["GET api/v5/push/alert/list", {type=1,
        // webp=1}]. A POST carries its JSON body text instead of the query.
        return List.of(push.method + " " + push.path, push.method.equals("GET") ? push.query : push.body);
    }

    @Test
    public void eachCallSendsItsArgumentsAndTheFixedPageSizeAndImageFlag() throws Exception {
        // Idling the main looper lets the launcher's fragment transaction finish, so
        // findFragmentById finds the MineFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content)).getBinding().rlMsgPush.performClick();
        NotificationRepository repository = Robolectric.buildActivity(SettingPushActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().notifyRepository;

        assertEquals(List.of("GET api/v5/push/alert/list", Map.of("type", "1", "webp", "1")), sent((s, c) -> repository.getNotifications(1, c)));
        assertEquals(List.of("GET api/v5/push/exchanges", Map.of("page", "2")), sent((s, c) -> repository.getPushExchanges(2, c)));
        // Only code and page are passed in, so per_page 30 and webp 1 are added by the repository
        // itself.
        assertEquals(List.of("GET api/v5/push/coins", Map.of("code", "sol", "page", "1", "per_page", "30", "webp", "1")),
                sent((s, c) -> repository.getPushCoins("sol", 1, c)));
        // Unlike getPushCoins, searchPairs takes its page size from the caller, so 10 appears as
        // given.
        assertEquals(List.of("GET api/v5/push/pairs", Map.of("code", "bitcoin", "exchange_code", "binance", "page", "1", "per_page", "10", "webp", "1")),
                sent((s, c) -> repository.searchPairs("bitcoin", "binance", 1, 10, c)));
        // Calls without arguments must send an empty query, not the page or webp keys the list
        // calls add.
        assertEquals(List.of("GET api/v5/push/monitor", Map.of()), sent((s, c) -> repository.getMarketMonitor(c)));
        assertEquals(List.of("GET api/v5/push/setting", Map.of()), sent((s, c) -> repository.getNotificationSetting(c)));
        // Freshly built params objects serialize to "{}", so the POST checks cover method and path
        // only.
        assertEquals(List.of("POST api/v5/push/alert/add", "{}"), sent((s, c) -> repository.addNotification(new AddNotificationParams(), c)));
        assertEquals(List.of("POST api/v5/push/alert/delete", "{}"), sent((s, c) -> repository.deleteNotifications(new DeleteIdsParams(), c)));
        assertEquals(List.of("POST api/v5/push/setting", "{}"), sent((s, c) -> repository.updatePushSettings(new UpdatePushParams(), c)));
    }
}
