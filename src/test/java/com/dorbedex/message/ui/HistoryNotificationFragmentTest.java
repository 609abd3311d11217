/*
 * Checks the launcher's hot-coin tab. openTab selects the tab by its text and waits for
 * HistoryNotificationFragment to fill main_content; the tests then wait until it has loaded its
 * first page from the AppServer rule. rows, lastCall and scrollUntil come from
 * NotificationListActivityTest. Row counts therefore read the first adapter of the list's
 * ConcatAdapter, and request checks read the newest matching recorded call. The second test
 * replaces the fragment's messageService with a wrapper, so one reload fails while the list is
 * watched.
 */
package com.dorbedex.message.ui;

import static com.dorbedex.notification.NotificationListActivityTest.lastCall;
import static com.dorbedex.notification.NotificationListActivityTest.rows;
import static com.dorbedex.notification.NotificationListActivityTest.scrollUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.databinding.FragmentNotificationHistoryBinding;
import com.dorbedex.mine.ui.SettingPushActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.di.mine.api.remote.MessageService;
import standin.AppServer;

/** The hot-coin push history, a tab of the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HistoryNotificationFragmentTest {
    /**
     * One server serves the whole class, so its recorded calls pile up across both tests. Checks
     * therefore read the last matching call or compare against a count taken earlier.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    private static HistoryNotificationFragment openTab(MainActivity main) throws InterruptedException {
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Picks the tab by its displayed text rather than by its index.
            if (tabs.getTabAt(i).getText().toString().equals("Hot coins")) {
                tabs.getTabAt(i).select();
            }
        }
        // Tab selection does not swap the fragment in main_content at once; the cast on the next
        // line needs this wait.
        await(Duration.ofMillis(20), () -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof HistoryNotificationFragment);
        return (HistoryNotificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void theHotCoinTabPagesThePushesUnderTheirDescriptionAndOpensTheirCoin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentNotificationHistoryBinding binding = openTab(main).getBinding();
        RecyclerView list = binding.rcvNotifications;
        // 30 rows is one full page. The description container must also hold its single entry
        // before its title is read.
        await(Duration.ofMillis(20), () -> rows(list) == 30 && list.getChildCount() > 0 && binding.llDescContainer.getChildCount() == 1);
        assertEquals("Hot coin alerts", ((TextView) binding.llDescContainer.getChildAt(0).findViewById(R.id.tv_desc_title)).getText().toString());
        // The page size goes to the server as the per_page query value.
        assertEquals("30", lastCall(server, "GET", "api/v5/push/history").query.get("per_page"));

        // Child 1's push belongs to the coin whose code is "ethereum" in the server data, and
        // tapping it opens that coin.
        list.getChildAt(1).performClick();
        Intent coin = shadowOf(main).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), coin.getComponent().getClassName());
        assertEquals("ethereum", coin.getStringExtra(CoinDetailActivity.EXTRA_CODE));

        binding.tvGoSetting.performClick();
        assertEquals(SettingPushActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Scrolling to the end requests the next page; reaching 35 rows means it added five.
        scrollUntil(list, () -> rows(list) == 35);
        assertEquals("2", lastCall(server, "GET", "api/v5/push/history").query.get("page"));
    }

    @Test
    public void aRefusedPageLeavesTheListAsItWas() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HistoryNotificationFragment history = openTab(main);
        RecyclerView list = history.getBinding().rcvNotifications;
        await(Duration.ofMillis(20), () -> rows(list) == 30);

        // the retry's first page, asked of the server in a form it refuses
        MessageService service = history.messageService;
        // Wraps the original service and passes page size 0, which the server refuses. The page
        // number and the callback pass through unchanged.
        history.messageService = (page, perPage, answer) -> service.getNotificationHistory(page, 0, answer);
        // Call count before the reload, so the wait below notices only the new request.
        int calls = server.calls().size();
        history.loadData();
        // Waits only until the request has been sent; the loop after it gives the refused answer
        // time to be handled.
        await(Duration.ofMillis(20), () -> server.calls().size() > calls);
        // Thirty rounds of 20 ms looper time plus real sleeps let an answer from another thread
        // reach the main thread. The list must still hold the first page's 30 rows afterwards.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(30, rows(list));
    }
}
