/*
 * Opens the item-selection screen through its launch() intent for each push type and drives its
 * switch list, checking both the rendered rows and what the server keeps. rows() lays out the
 * RecyclerView and reads each row's label and switch. It returns an empty list until the checked
 * switches match the items marked follow=true, so the await loops keep polling while a tapped
 * switch is ahead of its data. awaitStatus watches the screen's PushSettingViewModel for the
 * server's answer to a switch. oneSwitchThenAllOff chains open, one tap, all off and a reopen; the
 * reopen shows the change was stored by the server.
 */
package com.dorbedex.notification;

import static com.dorbedex.notification.NotificationListActivityTest.lastCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.common.api.CommonViewModel;
import com.dorbedex.common.entity.FollowParam;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.ActivitySelectedNotificationListBinding;
import com.dorbedex.search.ui.SearchActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.AppServer;

/** Choosing which items push, opened from its intent, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SelectedNotificationListActivityTest {
    @ClassRule
    public static final AppServer server = new AppServer();

    private static SelectedNotificationListActivity open(String type) {
        // The launcher only needs to exist as the context that records the start intent, so
        // create() is enough here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        SelectedNotificationListActivity.launch(main, type);
        // The recorded intent carries the type, and setup() runs the screen through resume so it
        // starts loading.
        return Robolectric.buildActivity(SelectedNotificationListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView.Adapter<?> items(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // When a ConcatAdapter wraps the list, the item adapter is its first child. Otherwise the
        // list's adapter is used as is.
        return adapter instanceof ConcatAdapter ? ((ConcatAdapter) adapter).getAdapters().get(0) : adapter;
    }

    /**
     * Each row shown, by its name (the label view), as "name on" or "name off", once the list's
     * items say the same (a tapped switch shows on before its item does).
     */
    private static List<String> rows(RecyclerView list, int label) {
        // A RecyclerView creates child rows only during a measure and layout pass. 480 by 2000 px
        // is tall enough for every row these tests show.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> rows = new ArrayList<>();
        // Followed items are counted by the text "follow=true" in each item's toString.
        long on = ((BaseListAdapter<?, ?>) items(list)).getCurrentList().stream().filter(item -> item.toString().contains("follow=true")).count();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Children without the label view, such as headers or footers, are skipped.
            if (row.findViewById(label) != null) {
                CompoundButton state = row.findViewById(R.id.night_switch);
                rows.add(((TextView) row.findViewById(label)).getText() + (state.isChecked() ? " on" : " off"));
                // Each checked switch cancels one followed item. For example, 2 followed items and
                // switches "BTC on", "ETH on" leave 0, so the rows are returned.
                on -= state.isChecked() ? 1 : 0;
            }
        }
        // A mismatch returns an empty list, which never equals an expected non-empty list, so the
        // caller's await keeps polling.
        return on == 0 ? rows : List.of();
    }

    private static View row(RecyclerView list, int label, String name) {
        // rows() is called for its layout pass, so the children exist before they are searched.
        rows(list, label);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(label);
            if (text != null && text.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        // A missing name fails the test rather than returning null to the tap.
        throw new AssertionError("no row " + name);
    }

    /** Waits until the server's answer to a switch of these items has reached the screen. */
    private static void awaitStatus(SelectedNotificationListActivity screen, int status, int items) throws InterruptedException {
        // ViewModelProvider on the screen returns the screen's own activity-scoped instance, so
        // the status seen here is the one the screen set.
        PushSettingViewModel model = new ViewModelProvider(screen).get(PushSettingViewModel.class);
        // Status 1 follows a switch on and 0 follows all off. Focuscode's length is how many items
        // the request covered: 1 for one switch, every row for all off.
        await(Duration.ofMillis(20), () -> model.getFollowStatus().getValue() != null && model.getFollowStatus().getValue().getStatus() == status
                && model.getFollowStatus().getValue().getFocuscode().length == items);
    }

    /**
     * A switch turns the push of its one row on, all off turns every row off, and the server keeps
     * it: the screen opened again shows the same.
     */
    private static void oneSwitchThenAllOff(String type, int label, String name, Consumer<View> tap, List<String> before, List<String> after)
            throws Exception {
        SelectedNotificationListActivity screen = open(type);
        RecyclerView list = screen.getBinding().switchList;
        // The first state comes from the server's stored follows, before any tap.
        await(Duration.ofMillis(20), () -> rows(list, label).equals(before));
        tap.accept(row(list, label, name));
        awaitStatus(screen, 1, 1);
        await(Duration.ofMillis(20), () -> rows(list, label).equals(after));
        screen.getBinding().tvAllClose.performClick();
        // All off covers every row, so the answer must name after.size() items.
        awaitStatus(screen, 0, after.size());
        List<String> allOff = new ArrayList<>();
        // The expected state after all off is each " on" turned to " off". For example, "BTC on"
        // becomes "BTC off".
        after.forEach(row -> allOff.add(row.replace(" on", " off")));
        await(Duration.ofMillis(20), () -> rows(list, label).equals(allOff));

        // A new screen instance loads again from the server, so matching allOff there means the
        // change was kept.
        RecyclerView again = open(type).getBinding().switchList;
        await(Duration.ofMillis(20), () -> rows(again, label).equals(allOff));
    }

    @Test
    public void hotCoinAndAuthorSwitchesLeaveEveryNamedRowInTheRequestedState() throws Exception {
        // Hot-coin rows are toggled by their switch view.
        oneSwitchThenAllOff("hot_rise", R.id.tv_symbol, "ETH", row -> row.findViewById(R.id.night_switch).performClick(),
                List.of("BTC on", "ETH off", "SOL off"), List.of("BTC on", "ETH on", "SOL off"));
        // The last subscribe is the all-off request, which lists every coin of the list, not just
        // the one switched.
        assertEquals("{\"ids\":[\"bitcoin\",\"ethereum\",\"solana\"],\"type\":2,\"id\":122}",
                lastCall(server, "POST", "api/v5/push/subscribe").body);

        // Author rows are toggled by tapping the whole row rather than its switch.
        oneSwitchThenAllOff("zoom_list", R.id.tv_avatar_name, "Block notes", View::performClick,
                List.of("Chain reader on", "Block notes off"), List.of("Chain reader on", "Block notes on"));
    }

    @Test
    public void followedExchangesPushWhenSwitchedAndAllOnAnEmptyListSendsNothing() throws Exception {
        SelectedNotificationListActivity screen = open("exchange_notice");
        ActivitySelectedNotificationListBinding binding = screen.getBinding();
        await(Duration.ofMillis(20), () -> screen.getContentLayout().getCurrentLayer() == 2);
        // With no rows, all on must not reach the server at all: no subscribe call is recorded.
        binding.tvAllOpen.performClick();
        assertNull(lastCall(server, "POST", "api/v5/push/subscribe"));

        // The title bar's right button opens the search with search type 0.
        screen.getTitleBar().getRightBtn().performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra(SearchActivity.EXTRA_SEARCH_TYPE, -1));

        // the exchanges followed elsewhere, as the search's follow does it and announces it
        CommonViewModel follows = new ViewModelProvider(screen).get(CommonViewModel.class);
        for (String platform : List.of("binance", "okx")) {
            // runBlocking makes each follow finish before the wait. The screen then picks the
            // follows up without being reopened.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> follows.follow(new FollowParam(1, platform), c));
        }
        // Newly followed exchanges show with push off.
        await(Duration.ofMillis(20), () -> rows(binding.switchList, R.id.tv_symbol).equals(List.of("Binance off", "OKX off")));
        oneSwitchThenAllOff("exchange_notice", R.id.tv_symbol, "OKX", row -> row.findViewById(R.id.night_switch).performClick(),
                List.of("Binance off", "OKX off"), List.of("Binance off", "OKX on"));
    }

    @Test
    public void calendarCoinsAreThoseOfTheGroupChosenInThePopup() throws Exception {
        SelectedNotificationListActivity screen = open("coin_calendar");
        ActivitySelectedNotificationListBinding binding = screen.getBinding();
        // The coin calendar starts on the "All favourites" group with four coins.
        await(Duration.ofMillis(20), () -> rows(binding.switchList, R.id.tv_symbol).equals(List.of("BTC off", "ETH on", "SOL off", "USDT off")));
        await(Duration.ofMillis(20), () -> binding.tvGroup.getText().toString().equals("All favourites"));
        assertTrue(binding.groupContainer.isShown());

        // Tapping the group name shows a PopupWindow whose content is a LinearLayout of group
        // labels.
        binding.tvGroup.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup groups = (LinearLayout) popup.getContentView();
        assertEquals("Layer 1", ((TextView) groups.getChildAt(1)).getText().toString());
        groups.getChildAt(1).performClick();
        // Choosing a group reloads the list with that group's coins only.
        await(Duration.ofMillis(20), () -> rows(binding.switchList, R.id.tv_symbol).equals(List.of("BTC off", "ETH on", "SOL off")));
        // The chosen group is sent as groupid 12.
        assertEquals("12", lastCall(server, "GET", "api/v5/push/group/coins").query.get("groupid"));
        assertEquals("Layer 1", binding.tvGroup.getText().toString());
        // Picking a group also closes the popup and puts its name in the group label.
        assertTrue(!popup.isShowing());
        // The item adapter's count confirms no extra items are kept beyond the three rows shown.
        assertEquals(3, items(binding.switchList).getItemCount());
    }
}
