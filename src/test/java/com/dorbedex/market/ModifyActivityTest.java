/*
 * Starts ModifyActivity with type 1 and either exchange codes or coins in its intent, then checks
 * the outcome of saving. Depending on the case, that outcome is the request body sent, the
 * ModifyEvent types posted on the default EventBus, or, when signed out, the coins handed back as
 * the activity result. Events is registered before each test and unregistered after it, and the
 * user property is cleared, so no state carries from one test to the next. awaitCall idles the
 * main looper until the activity finishes, then reads the server's recorded calls.
 */
package com.dorbedex.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.market.ui.ModifyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.account.auth.SignHelper;
import app.market.presenter.ModifyEvent;
import standin.AppServer;
import standin.StandInServer;

/** Saving an edited list: ModifyActivity from its intent, ModifyPresenter, the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ModifyActivityTest {
    /**
     * An instance rule, so each test starts with its own server and no recorded calls.
     */
    @Rule
    public final AppServer server = new AppServer();

    /** The ModifyEvents posted. */
    public static class Events {
        /**
         * Holds the type of each ModifyEvent received, in posting order.
         */
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onModify(ModifyEvent event) {
            types.add(event.type);
        }
    }

    private final Events events = new Events();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void signOut() {
        EventBus.getDefault().unregister(events);
        // Clears the user property, so each test starts signed out unless it sets the property
        // itself.
        System.clearProperty(SignHelper.USER_PROPERTY);
    }

    /**
     * Two coins, SOL on binance then BTC on okx, both USDT pairs. Each call builds a new list, so
     * the result check compares against a separate copy.
     */
    private static ArrayList<CoinMarketListItem> coins() {
        return new ArrayList<>(Arrays.asList(
                new CoinMarketListItem("solana-usdt", "", "", "binance", "USDT", 150.0, 0, 0, 0, 0, 0, 4.5, "", false, true, "solana", "SOL"),
                new CoinMarketListItem("bitcoin-usdt", "", "", "okx", "USDT", 67000.0, 0, 0, 0, 0, 0, 1.2, "", false, true, "bitcoin", "BTC")));
    }

    private static Intent intent() {
        // The type extra reappears as the type field of the request body.
        return new Intent(RuntimeEnvironment.getApplication(), ModifyActivity.class).putExtra("type", 1);
    }

    /**
     * Idles the main looper in 10 ms steps, at most 500 times (about 5 s), until the screen is
     * finishing. It then returns the last call made on the path, or null if there was none.
     */
    private StandInServer.Call awaitCall(Activity screen, String path) throws InterruptedException {
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(screen.isFinishing());
        StandInServer.Call found = null;
        for (StandInServer.Call call : server.calls()) {
            found = call.path.equals(path) ? call : found;
        }
        return found;
    }

    @Test
    public void theFollowedExchangesAreSentAsCodes() throws Exception {
        ModifyActivity screen = Robolectric.buildActivity(ModifyActivity.class,
                intent().putStringArrayListExtra("platforms", new ArrayList<>(Arrays.asList("okx", "binance")))).setup().get();

        StandInServer.Call call = awaitCall(screen, "api/v5/exchange/focus/edit");
        // The codes keep the intent's order, okx then binance, and one event of type 2 is posted.
        assertEquals("{\"type\":1,\"data\":[{\"code\":\"okx\"},{\"code\":\"binance\"}]}", call.body);
        assertEquals(Arrays.asList(2), events.types);
    }

    @Test
    public void signedInTheCoinsAreSentInOrder() throws Exception {
        // Sets the user property, so this test runs signed in and the save goes to the server.
        System.setProperty(SignHelper.USER_PROPERTY, "7");
        ModifyActivity screen = Robolectric.buildActivity(ModifyActivity.class,
                intent().putParcelableArrayListExtra("coins", coins())).setup().get();

        StandInServer.Call call = awaitCall(screen, "api/v5/coin/focus/edit");
        // Each coin is sent as coincode, symbol, platform and market, in list order, and one event
        // of type 1 is posted.
        assertEquals("{\"type\":1,\"data\":[{\"coincode\":\"solana\",\"symbol\":\"SOL\",\"platform\":\"binance\",\"market\":\"USDT\"},"
                + "{\"coincode\":\"bitcoin\",\"symbol\":\"BTC\",\"platform\":\"okx\",\"market\":\"USDT\"}]}", call.body);
        assertEquals(Arrays.asList(1), events.types);
    }

    @Test
    public void signedOutTheCoinsComeBackToTheCaller() throws Exception {
        ModifyActivity screen = Robolectric.buildActivity(ModifyActivity.class,
                intent().putParcelableArrayListExtra("coins", coins())).setup().get();

        // Signed out, no edit request is made and no event is posted. The same coins come back
        // under the "calendars" extra with RESULT_OK.
        assertEquals(null, awaitCall(screen, "api/v5/coin/focus/edit"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ArrayList<CoinMarketListItem> back = shadowOf(screen).getResultIntent().getParcelableArrayListExtra("calendars");
        assertEquals(coins(), back);
        assertTrue(events.types.isEmpty());
    }
}
