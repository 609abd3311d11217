/*
 * Opens NotificationListActivity for one push type through its start method and checks paging, the
 * counter line, the reminder checkboxes and taps against the AppServer rule. It also holds the
 * public helpers scrollUntil, rows and lastCall that HistoryNotificationFragmentTest uses. rows
 * counts the first adapter inside the list's ConcatAdapter, and lastCall searches the recorded
 * calls newest first. Reminder changes are checked through the posted body and the view model's
 * notify switch; opening the screen a second time shows what the server kept.
 */
package com.dorbedex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.article.ui.ArticleDetailsActivity;
import com.dorbedex.databinding.ActivityNotificationListBinding;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.AppServer;
import standin.StandInServer;

/** The push history of one type, opened from its intent, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {
    /**
     * One server for the class, so the reminder mode saved by one test stays on the server for
     * later openings.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /** Scrolls the list down as a finger would until the condition holds. */
    public static void scrollUntil(RecyclerView list, BooleanSupplier condition) throws InterruptedException {
        // Gives up after 30 seconds of real time; each round scrolls 400 px down and runs 50 ms of
        // looper time. If time runs out, the final assertTrue fails.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            list.smoothScrollBy(0, 400);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static int rows(RecyclerView list) {
        // Counts only the first adapter inside the ConcatAdapter, so any adapter after it is not
        // counted. A list whose adapter is not a ConcatAdapter throws ClassCastException.
        return ((ConcatAdapter) list.getAdapter()).getAdapters().get(0).getItemCount();
    }

    private static NotificationListActivity open(String type) {
        // MainActivity is only created. It serves as the context for start, whose intent is then
        // taken to build the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        NotificationListActivity.start(main, type);
        return Robolectric.buildActivity(NotificationListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The last call of the method and path that the server received, or null. */
    public static StandInServer.Call lastCall(AppServer server, String method, String path) {
        List<StandInServer.Call> calls = server.calls();
        // Searches from the newest call backward and returns the first match on both method and
        // path.
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).method.equals(method) && calls.get(i).path.equals(path)) {
                return calls.get(i);
            }
        }
        return null;
    }

    private static String savedConfig() {
        StandInServer.Call save = lastCall(server, "POST", "api/v5/push/reminder");
        // Body of the newest reminder save, or null when none has been posted yet.
        return save == null ? null : save.body;
    }

    @Test
    public void hotCoinPushesComeInPagesOfThirtyTheNextOnScroll() throws Exception {
        NotificationListActivity screen = open("hot_rise");
        RecyclerView list = screen.getBinding().rcvNotification;
        // The first page is complete at 30 rows, matching the per_page value sent.
        await(Duration.ofMillis(20), () -> rows(list) == 30);
        assertEquals("Hot coin pushes", screen.getTitleBar().getTitle());
        assertEquals("30", lastCall(server, "GET", "api/v5/push/hot/list").query.get("per_page"));
        await(Duration.ofMillis(20), () -> list.getChildCount() > 0);
        assertEquals("BTC up 3%", ((TextView) list.getChildAt(0).findViewById(R.id.report_title)).getText().toString());

        // The second page adds five rows, so the list grows from 30 to 35.
        scrollUntil(list, () -> rows(list) == 35);
        assertEquals("2", lastCall(server, "GET", "api/v5/push/hot/list").query.get("page"));
    }

    @Test
    public void eachTypeShowsItsCounterLineAndTheBoxesOfItsReminderMode() throws Exception {
        // type, its counter line, then vibrate and sound as its reminder config (pushmode) gives them
        Object[][] expected = {
                {"hot_rise", "1 coins subscribed, 35 pushes received", true, true},
                {"zoom_list", "", true, false},
                {"coin_calendar", "1 coins subscribed, 0 events pushed", false, false},
                {"exchange_notice", "0 exchanges subscribed, 2 notices pushed", false, true}};
        // Each type gets a fresh screen. The wait ends only when the counter line and both boxes
        // match together, since they may load at different times.
        for (Object[] type : expected) {
            ActivityNotificationListBinding binding = open((String) type[0]).getBinding();
            await(Duration.ofMillis(20), () -> binding.tvCoinInfo.getText().toString().equals(type[1])
                    && binding.cbShake.isChecked() == (boolean) type[2] && binding.cbSound.isChecked() == (boolean) type[3]);
        }
    }

    @Test
    public void aBoxChangeSavesTheReminderModeTheServerKeeps() throws Exception {
        NotificationListActivity screen = open("hot_rise");
        ActivityNotificationListBinding binding = screen.getBinding();
        // Taken from the same activity, so it is the view model the screen itself uses.
        NotificationListViewModel model = new ViewModelProvider(screen).get(NotificationListViewModel.class);
        await(Duration.ofMillis(20), () -> binding.cbShake.isChecked() && binding.cbSound.isChecked());

        // sound off: vibrate only (1); vibrate off: neither (2); sound on: sound only (3)
        CheckBox[] clicks = {binding.cbSound, binding.cbShake, binding.cbSound};
        // The order of clicks makes the saved modes 1, 2 and 3 in turn.
        for (int mode = 1; mode <= 3; mode++) {
            clicks[mode - 1].performClick();
            // Copied because a lambda can capture only an effectively final value, and mode
            // changes each round.
            int saved = mode;
            await(Duration.ofMillis(20), () -> model.getNotifySwitch().getValue().getPushmode() == saved);
            // Each save posts the config id 122 with the new mode.
            assertEquals("{\"id\":122,\"pushmode\":" + mode + "}", savedConfig());
        }

        // A new screen reads the mode the server kept, 3, shown as vibrate off and sound on.
        // Turning vibrate back on saves mode 0, both on.
        ActivityNotificationListBinding again = open("hot_rise").getBinding();
        await(Duration.ofMillis(20), () -> !again.cbShake.isChecked() && again.cbSound.isChecked());
        again.cbShake.performClick();
        await(Duration.ofMillis(20), () -> "{\"id\":122,\"pushmode\":0}".equals(savedConfig()));
    }

    @Test
    public void anExchangeRowOpensItsArticleAndTheDescriptionOpensThePushChoices() throws Exception {
        NotificationListActivity screen = open("exchange_notice");
        RecyclerView list = screen.getBinding().rcvNotification;
        // The exchange type has two pushes, so two rows must be attached.
        await(Duration.ofMillis(20), () -> list.getChildCount() == 2);
        assertEquals("Binance", ((TextView) list.getChildAt(0).findViewById(R.id.tv_author)).getText().toString());

        list.getChildAt(0).performClick();
        Intent article = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        // The article id is passed as a long extra.
        assertEquals(101L, article.getLongExtra(ArticleDetailsActivity.EXTRA_ID, 0));

        screen.getBinding().tvSwitchDesc.performClick();
        Intent choices = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectedNotificationListActivity.class.getName(), choices.getComponent().getClassName());
        // The choices screen receives the same type under the "type" extra.
        assertEquals("exchange_notice", choices.getStringExtra("type"));
    }

    @Test
    public void aTypeWithNoPushesShowsTheEmptyLayerWithNoHistory() throws Exception {
        ActivityNotificationListBinding binding = open("coin_calendar").getBinding();
        // Waits until the content view shows layer 2, the layer whose empty view is checked below.
        await(Duration.ofMillis(20), () -> binding.innerContent.getCurrentLayer() == 2);
        assertEquals("No pushes yet", binding.innerContent.getEmptyMainView().getText().toString());
        assertTrue(binding.innerContent.getEmptyMainView().isShown());
    }
}
