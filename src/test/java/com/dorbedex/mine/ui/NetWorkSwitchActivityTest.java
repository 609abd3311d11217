/*
 * Runs NetWorkSwitchActivity, opened from the mine page's network row, against a StandInServer
 * started on a free port for this class. System properties point three things at that server: the
 * app's API base URL, its IP lookup service and the node URL pattern. Each test sets NODE_PROPERTY
 * before opening the screen, since the pattern's %s takes each node's host. statOnceTested pumps
 * the main looper until the screen logs its domain_access event, which marks the end of its node
 * tests. rows reads row texts and rowSpinners counts running spinner animations; stopServer clears
 * every property again.
 */
package com.dorbedex.mine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.MainActivity;
import com.dorbedex.MineFragment;
import com.dorbedex.R;
import com.dorbedex.databinding.ActivityNetWorkSwitchBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.repository.CommonRepository;
import app.di.providers.ApiModule;
import app.mine.di.net.NetIpHelper;
import dagger.hilt.EntryPoints;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.StandInServer;

/**
 * The node switch opened from the mine page's row, against the stand-in server on 127.0.0.1. Its
 * node list names this machine twice (127.0.0.1 and localhost); the setting NODE_PROPERTY points
 * the nodes' API hosts at the server's port.
 */
@RunWith(RobolectricTestRunner.class)
public class NetWorkSwitchActivityTest {
    private static StandInServer server;
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server's
        // URL.
        server = StandInServer.start(new File("stubs/server/data.json"), 0);
        port = java.net.URI.create(server.url()).getPort();
        // Set in BeforeClass so they apply to every activity this class builds.
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.url());
        System.setProperty(NetIpHelper.IP_SERVICE_PROPERTY, server.url() + "api/config/ip");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ApiModule.BASE_URL_PROPERTY);
        System.clearProperty(NetIpHelper.IP_SERVICE_PROPERTY);
        System.clearProperty(NetWorkSwitchActivity.NODE_PROPERTY);
        server.stop();
    }

    /**
     * Sets the shadow connectivity manager's active network before launch. The network type the
     * screen reports in its event then comes from these arguments: wifi in one test, LTE mobile in
     * the other.
     */
    private static NetWorkSwitchActivity openFromTheMinePage(int networkType, int subtype) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                networkType, subtype, true, NetworkInfo.State.CONNECTED));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        mine.getBinding().itemNetWork.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Confirms the row started this screen before the screen is built from the same intent.
        assertEquals(NetWorkSwitchActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(NetWorkSwitchActivity.class, started).setup().get();
    }

    /** Runs the screen until its test run is over, which sends the analytics event; returns it. */
    private static String statOnceTested() throws InterruptedException {
        // Up to 1000 rounds of 20 ms looper time and a 10 ms sleep. The sleep lets node answers
        // handled on other threads post back to the main looper.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The event appears in the log under the MobclickAgent tag, and callers compare its
            // message whole.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
                if (item.msg.startsWith("domain_access")) {
                    // Extra looper time after the event, so the rows and header reflect the
                    // finished test before the caller reads them.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return item.msg;
                }
            }
            Thread.sleep(10);
        }
        // fail throws, so the return after it is never reached; it exists only to satisfy the
        // String return type.
        fail("the node test never finished");
        return null;
    }

    /**
     * Reads one TextView per attached child, so only rows currently laid out are returned, in
     * screen order.
     */
    private static List<String> rows(RecyclerView rv, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /** The running animations that turn the loading view of one of the list's rows. */
    private static int rowSpinners(RecyclerView rv) throws Exception {
        // Reaches the framework's animation handler by reflection and reads its private list of
        // frame callbacks, where running animators are registered.
        Object handler = Class.forName("android.animation.AnimationHandler").getMethod("getInstance").invoke(null);
        Field callbacks = handler.getClass().getDeclaredField("mAnimationCallbacks");
        callbacks.setAccessible(true);
        int spinners = 0;
        for (Object callback : (List<?>) callbacks.get(handler)) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                // Counts a callback only when it is an ObjectAnimator whose target is the loading
                // view of an attached row; all other callbacks are ignored.
                if (callback instanceof ObjectAnimator && ((ObjectAnimator) callback).getTarget() == rv.getChildAt(i).findViewById(R.id.loading)) {
                    spinners++;
                }
            }
        }
        return spinners;
    }

    @Test
    public void theMinePageRowOpensTheNodesEachTestsGreenAndATapSwitchesTheAppsHost() throws Exception {
        System.setProperty(NetWorkSwitchActivity.NODE_PROPERTY, "http://%s:" + port);
        NetWorkSwitchActivity activity = openFromTheMinePage(ConnectivityManager.TYPE_WIFI, 0);

        assertEquals("domain_access {nodes_stat=127.0.0.1@wifi1|0,2|0}", statOnceTested());
        ActivityNetWorkSwitchBinding binding = activity.getBinding();
        assertEquals(List.of("This machine", "This machine by name"), rows(binding.rv, R.id.tv_title));
        assertEquals(List.of("Normal", "Normal"), rows(binding.rv, R.id.tv_content));
        // After the test the header shows the speed icon and hides its loading view.
        assertEquals(View.VISIBLE, binding.imgSpeed.getVisibility());
        assertEquals(View.GONE, binding.imgLoading.getVisibility());

        // Tapping the second row selects the localhost node.
        binding.rv.getChildAt(1).performClick();
        // the tap binds the rows again (laid out at once here): tested rows turn no spinner
        RecyclerView rv = binding.rv;
        // Forces measure and layout now, so the rows rebind before any looper time passes. That
        // lets the spinner check below see the state the tap produced.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        // Nodes that were already tested must start no spinner when their rows are bound again.
        assertEquals(0, rowSpinners(rv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The selector moves from the first row to the tapped second row.
        assertEquals(View.GONE, binding.rv.getChildAt(0).findViewById(R.id.img_selector).getVisibility());
        assertEquals(View.VISIBLE, binding.rv.getChildAt(1).findViewById(R.id.img_selector).getVisibility());
        // the app's next request goes to the chosen node
        CommonRepository repository = EntryPoints.get(activity.getApplication(), ApiModule.Services.class).commonRepository();
        // runBlocking from Java: the lambda hands the continuation to the suspend function
        // getDomain.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getDomain(c));
        List<StandInServer.Call> calls = server.calls();
        assertEquals("localhost:" + port, calls.get(calls.size() - 1).headers.get("host"));
    }

    @Test
    public void nodesThatFailTheirTestShowRedAndTheScreenStopsLoading() throws Exception {
        // the nodes' hosts answer, but not as nodes (HTTP 404)
        System.setProperty(NetWorkSwitchActivity.NODE_PROPERTY, "http://%s:" + port + "/unreachable");
        // Mobile with LTE subtype, so the reported network differs from the wifi test.
        NetWorkSwitchActivity activity = openFromTheMinePage(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);

        assertEquals("domain_access {nodes_stat=127.0.0.1@4G1|1,2|1}", statOnceTested());
        ActivityNetWorkSwitchBinding binding = activity.getBinding();
        // Both nodes fail, yet the header still ends with the speed icon shown and loading hidden,
        // exactly as in the passing case.
        assertEquals(List.of("Abnormal", "Abnormal"), rows(binding.rv, R.id.tv_content));
        assertEquals(View.VISIBLE, binding.imgSpeed.getVisibility());
        assertEquals(View.GONE, binding.imgLoading.getVisibility());
    }
}
