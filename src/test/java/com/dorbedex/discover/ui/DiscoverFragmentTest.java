/*
 * Opens MainActivity on its second tab, the discover page, and checks the market and index lines
 * once the server's answers arrive, along with the query the index request carried. The second
 * test builds its own DiscoverMarketPresenter on the shown fragment and asks for a symbol with no
 * index. It then checks that the line keeps its loading text and that no toast appears. Both tests
 * find requests through lastCall over the server's recorded calls.
 */
package com.dorbedex.discover.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.os.Looper;
import android.widget.TextView;

import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.discover.market.DiscoverMarketPresenter;
import standin.AppServer;
import standin.StandInServer;

/** The launcher's discover tab against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {
    /**
     * A class rule: one server is kept for both tests of the class.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /**
     * Tab index 1 is the discover tab. Idling the main looper runs the work the selection queued,
     * so the page is in place when the activity is returned.
     */
    private static MainActivity openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String line(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Walks every recorded call and keeps the last one whose path matches, so a repeated request
     * resolves to the newest; returns null when nothing matched.
     */
    private static StandInServer.Call lastCall(String path) {
        StandInServer.Call found = null;
        for (StandInServer.Call call : server.calls()) {
            found = call.path.equals(path) ? call : found;
        }
        return found;
    }

    @Test
    public void theTabShowsTheMarketBlockAndTheIndexData() throws Exception {
        // Taken in whole seconds before and after the load, so these two values bound the endtime
        // the app computes from the clock.
        long before = System.currentTimeMillis() / 1000;
        MainActivity main = openTab();
        // Four separate requests fill these lines, and the test waits for all of them before
        // asserting.
        await(() -> line(main, R.id.tv_btc_index).contains("points") && !line(main, R.id.tv_more_market).isEmpty()
                && !line(main, R.id.tv_complex_index).isEmpty() && !line(main, R.id.tv_coin_index).isEmpty());
        long after = System.currentTimeMillis() / 1000;

        assertEquals("BTC index, 24 h: 25 points, last 67000.0", line(main, R.id.tv_btc_index));
        assertEquals("Rising 2, falling 1", line(main, R.id.tv_more_market));
        assertEquals("Complex index 1234.5 (+0.80%)", line(main, R.id.tv_complex_index));
        assertEquals("Discover index 56.0 (-1.50%)", line(main, R.id.tv_discover_index));
        assertEquals("Unusual coins (2): SOL +4.50%, BTC +1.20%", line(main, R.id.tv_unusual_coins));
        assertEquals("bitcoin in BTC: 1.0", line(main, R.id.tv_coin_btc_index));
        assertEquals("bitcoin index, 24 h: 3 points", line(main, R.id.tv_coin_index));

        // the index covers the last 24 hours, in Unix seconds
        StandInServer.Call index = lastCall("api/v2/discover/btcindex");
        long end = Long.parseLong(index.query.get("endtime"));
        assertEquals(86400, end - Long.parseLong(index.query.get("starttime")));
        // The endtime must fall inside the before/after window, and starttime must be exactly
        // 86400 seconds earlier.
        assertTrue(before <= end && end <= after);
        assertEquals("30", lastCall("api/v2/discover/unusual").query.get("per_page"));
    }

    @Test
    public void aSymbolWithoutAnIndexLeavesTheLoadingLineWithoutAToast() throws Exception {
        MainActivity main = openTab();
        await(() -> line(main, R.id.tv_btc_index).contains("points"));
        DiscoverFragment tab = (DiscoverFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);

        // A second presenter on the same fragment. loadBtcIndex sets the loading text at once,
        // which the next assertion checks without waiting.
        new DiscoverMarketPresenter(tab).loadBtcIndex("XYZ");
        assertEquals(main.getString(R.string.discover_loading), line(main, R.id.tv_btc_index));
        // Waits until the XYZ request has reached the server. The pause and the idle then give the
        // reply and any main-thread work it causes time to run, so an unchanged line means the
        // reply left it alone rather than being still on its way.
        await(() -> lastCall("api/v2/discover/btcindex").query.get("symbol").equals("XYZ"));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.discover_loading), line(main, R.id.tv_btc_index));
        assertNull(ShadowToast.getLatestToast());
    }
}
