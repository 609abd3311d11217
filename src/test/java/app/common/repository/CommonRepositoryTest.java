/*
 * Starts the real app under Robolectric and gets its Hilt-built services through an entry point.
 * The repository and service calls go to the local server that the AppServer rule runs. Each call
 * is then checked on both sides: lastCall reads what the server received and checks the common
 * headers, and the test checks the parsed result the app gets back.
 */
package app.common.repository;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import android.provider.Settings;

import com.dorbedex.FxhApp;
import com.dorbedex.common.entity.DomainBean;
import com.dorbedex.common.entity.FollowParam;
import com.dorbedex.mine.model.entity.AppAboutInfo;
import com.dorbedex.mine.model.entity.UnReadBean;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.entity.Result;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.di.providers.ApiModule;
import dagger.hilt.EntryPoints;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.AppServer;
import standin.StandInServer;

/** The app, started in Robolectric, against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class CommonRepositoryTest {
    /**
     * As a ClassRule, one server runs for the whole class, so recorded calls pile up across tests.
     * That is why lastCall looks only at the newest one.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /**
     * Sets ANDROID_ID before the services are fetched, so every call carries the "imei" header
     * "device-1".
     */
    private static ApiModule.Services services() {
        FxhApp app = (FxhApp) RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        return EntryPoints.get(app, ApiModule.Services.class);
    }

    /**
     * Requires at least one recorded call; otherwise get(-1) throws. It checks the path and the
     * five common headers, then returns the call for further checks on its query or body.
     */
    private static StandInServer.Call lastCall(String path) {
        List<StandInServer.Call> calls = server.calls();
        StandInServer.Call call = calls.get(calls.size() - 1);
        assertEquals(path, call.path);
        assertEquals("3.3.6", call.headers.get("version"));
        assertEquals("Android", call.headers.get("plat"));
        assertEquals(Build.VERSION.RELEASE, call.headers.get("os_version"));
        assertEquals("device-1", call.headers.get("imei"));
        assertEquals("3", call.headers.get("appid"));
        return call;
    }

    @Test
    public void theCommonCallsReachTheServerWithTheCommonHeadersAndReturnWhatItComputed() throws Exception {
        ApiModule.Services services = services();
        CommonRepository repository = services.commonRepository();

        // runBlocking drives the suspend function from Java, with the lambda passing along the
        // continuation c. If the result is a Failure, the cast to Result.Success fails the test.
        Result<?> domain = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getDomain(c));
        lastCall("api/v2/config/domain");
        assertEquals("1", ((DomainBean) ((Result.Success<?>) domain).getData()).getVersion());

        Result<?> unread = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getUnreadNumber("device-1", c));
        // The device id travels as the "imei" query parameter as well as the header.
        assertEquals("device-1", lastCall("api/v5/message/unread/number").query.get("imei"));
        assertEquals(2, ((UnReadBean) ((Result.Success<?>) unread).getData()).getCount());

        // The Rx service returns an Observable, and blockingFirst waits for its first emission.
        HttpResponse<AppAboutInfo> about = services.commonService().getAppAbout(3).blockingFirst();
        lastCall("api/v2/config/appabout");
        assertEquals(200, about.getCode());
        assertEquals("3.3.6", about.getResult().getVersion());

        // an app the server doesn't know is refused with the server's code
        assertEquals(404, services.commonService().getAppAbout(9).blockingFirst().getCode());
    }

    @Test
    public void followingAnExchangeIsKeptByTheServerUntilItIsUnfollowed() throws Exception {
        CommonRepository repository = services().commonRepository();
        // Type 1 adds the exchange. The server keeps the followed codes between calls, and the
        // reply is the whole list.
        Result<?> followed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.editFocus(new FollowParam(1, "binance"), c));
        // The body must be this exact JSON, with the fields in this order.
        assertEquals("{\"type\":1,\"code\":\"binance\"}", lastCall("api/v2/exchange/edit_focus").body);
        assertEquals(List.of("binance"), ((Result.Success<?>) followed).getData());

        // Type 2 removes the same code, leaving an empty list.
        Result<?> unfollowed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.editFocus(new FollowParam(2, "binance"), c));
        assertEquals(List.of(), ((Result.Success<?>) unfollowed).getData());
    }
}
