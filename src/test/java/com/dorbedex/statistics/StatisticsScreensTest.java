/*
 * Opens FiltrationCoinActivity, either through its start helper or from a bare intent, against the
 * AppServer class rule. It checks the zone header, the paged coin list, sorting, refresh, sharing,
 * row clicks and the failure paths. text and find are package-visible static helpers that
 * StatisticsChartsTest also uses. Because the class-scoped server keeps every request, tests count
 * the queries for a path before acting and only inspect the calls made after that count.
 */
package com.dorbedex.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;
import static standin.AppServer.queries;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbedex.R;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.common.view.SortView;
import com.dorbedex.statistics.entity.CoinAreas;
import com.dorbedex.statistics.ui.CoinAreasListAdapter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import kotlin.Unit;

import standin.AppServer;

/** Coins by zone (FiltrationCoinActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {
    @ClassRule
    public static final AppServer server = new AppServer();

    /**
     * COINS is the paged coin list path, and HEADER is the zone summary path.
     */
    static final String COINS = "api/v4/statistics/coinareas_coin";
    static final String HEADER = "api/v4/statistics/coinareas";

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under view, depth first, that test accepts. */
    static View find(View view, Predicate<View> test) {
        // The search is depth first and checks each view before its children. A leaf that is not a
        // ViewGroup skips the loop. The result is null when nothing matches.
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so loading begins
     * before this returns.
     */
    private static FiltrationCoinActivity openZone(Intent intent) {
        return Robolectric.buildActivity(FiltrationCoinActivity.class, intent).setup().get();
    }

    private static String firstRow(RecyclerView list) {
        // Returns "" for an empty list so await can keep polling instead of throwing.
        return list.getChildCount() == 0 ? "" : text(list.getChildAt(0), R.id.tv_title);
    }

    @Test
    public void aZoneShowsItsHeaderAndCoinsPagedSortedRefreshedSharedAndOpened() throws Exception {
        int coins = queries(server, COINS).size();
        int headers = queries(server, HEADER).size();
        FiltrationCoinActivity.start(RuntimeEnvironment.getApplication(), "Layer 1", 1);
        FiltrationCoinActivity screen = openZone(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.rcv_filter_coin);
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // The total of 18 with pages of 15 takes two requests: page 1 with 15 rows and page 2 with
        // the remaining 3. The slice of two queries below checks exactly that.
        await(() -> text(root, R.id.total_count).equals("18") && list.getAdapter().getItemCount() == 18);
        assertEquals("Layer 1", text(root, R.id.tv_title));
        assertTrue(text(root, R.id.tv_desc).startsWith("Layer 1 chains"));
        assertEquals(List.of("Up 10", "Down 7", "3 coins", "3 coins", "2 coins", "1 coins"), List.of(text(root, R.id.tv_rise_count),
                text(root, R.id.tv_fall_count), text(root, R.id.tv_rise_20), text(root, R.id.tv_volume_rise_50),
                text(root, R.id.tv_newest_rise), text(root, R.id.tv_low_price)));
        assertEquals(screen.getColor(R.color.fall_color), ((TextView) root.findViewById(R.id.tv_fall_count)).getCurrentTextColor());
        assertEquals(List.of(Map.of("zone_id", "1", "page", "1", "per_page", "15"), Map.of("zone_id", "1", "page", "2", "per_page", "15")),
                queries(server, COINS).subList(coins, coins + 2));
        assertEquals("APT", firstRow(list));

        SortView sort = screen.findViewById(R.id.sort_percent);
        // Two clicks move the sort view to ascending change_percent, as the cycle test shows, so
        // page 1 is fetched again in that order and DOT comes first.
        sort.performClick();
        sort.performClick();
        await(() -> firstRow(list).equals("DOT"));
        assertEquals(Map.of("zone_id", "1", "sort", "change_percent", "orderby", "asc", "page", "1", "per_page", "15"), queries(server, COINS).get(coins + 2));

        refresh.setRefreshing(true);
        // A refresh resets the sort label to plain "Change" and reloads the header. That is the
        // second header call after the count, and the rows return to the default order with APT
        // first.
        screen.onRefresh();
        assertEquals("Change", sort.getText().toString());
        await(() -> queries(server, HEADER).size() == headers + 2 && !refresh.isRefreshing() && firstRow(list).equals("APT"));

        screen.getTitleBar().getRightBtn().performClick();
        ImageView picture = (ImageView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null);
        View header = screen.findViewById(R.id.share_container);
        // The shared picture has the same width as share_container, which ties the image to that
        // view's laid-out size.
        assertEquals(header.getWidth(), picture.getDrawable().getIntrinsicWidth());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A row tap passes the coin's code, not its displayed symbol, to CoinDetailActivity.
        assertEquals("aptos", detail.getStringExtra(CoinDetailActivity.EXTRA_CODE));

        // This is the same view model instance the screen uses, so changing its zone and
        // requesting again drives the screen's own spinner and toast.
        FilterCoinViewModel model = new ViewModelProvider(screen).get(FilterCoinViewModel.class);
        CoinAreas shown = model.getCoinAreas().getValue();
        model.setZoneId(99);
        refresh.setRefreshing(true);
        model.requestCoinAreas();
        // The third header call after the count is the one for zone 99.
        await(() -> queries(server, HEADER).size() == headers + 3);
        // the refusal ends the spinner and tells the failure; the header stays
        await(() -> !refresh.isRefreshing());
        assertEquals(screen.getString(R.string.request_error), ShadowToast.getTextOfLatestToast());
        // assertSame shows that the failed load leaves the earlier CoinAreas object in place
        // rather than clearing or replacing it.
        assertSame(shown, model.getCoinAreas().getValue());
        assertEquals("18", text(root, R.id.total_count));
    }

    @Test
    public void withoutAZoneIdTheScreenAsksForZoneZeroWhoseRefusalIsALoadError() throws Exception {
        // Only create() runs here, so the load-state listener is registered before the remaining
        // lifecycle steps run.
        ActivityController<FiltrationCoinActivity> started = Robolectric.buildActivity(FiltrationCoinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FiltrationCoinActivity.class)).create();
        FiltrationCoinActivity screen = started.get();
        RecyclerView list = screen.findViewById(R.id.rcv_filter_coin);
        // The paging adapter is the first child of the ConcatAdapter.
        CoinAreasListAdapter coins = (CoinAreasListAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        LoadState[] refresh = new LoadState[1];
        coins.addLoadStateListener(states -> {
            refresh[0] = states.getRefresh();
            // The listener is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        started.start().resume().visible();
        await(() -> refresh[0] instanceof LoadState.Error);
        // The error message comes from the server's refusal, which surfaces as LoadState.Error on
        // refresh.
        assertEquals("no such zone", ((LoadState.Error) refresh[0]).getError().getMessage());
        // With no zone id in the intent, both the coin request and the header request send zone_id
        // "0".
        assertEquals("0", queries(server, COINS).get(queries(server, COINS).size() - 1).get("zone_id"));
        assertEquals("0", queries(server, HEADER).get(queries(server, HEADER).size() - 1).get("zone_id"));
        assertEquals(0, coins.getItemCount());
        // After the refusal the total count view stays empty and the list has no items.
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.total_count));
    }

    @Test
    public void aSortViewStepsDescendingAscendingNoneAndResets() {
        SortView sort = openZone(new Intent(RuntimeEnvironment.getApplication(), FiltrationCoinActivity.class)).findViewById(R.id.sort_percent);
        List<String> steps = new ArrayList<>();
        // Each click advances the cycle: the first gives descending with a down arrow, the second
        // ascending with an up arrow, and the third clears the arrow, key and order. The cleared
        // state reads "null null" through string concatenation.
        for (int i = 0; i < 3; i++) {
            sort.performClick();
            steps.add(sort.getText() + " " + sort.getSortInfo().getSortKey() + " " + sort.getSortInfo().getSortOrder());
        }
        assertEquals(List.of("Change \u2193 change_percent desc", "Change \u2191 change_percent asc", "Change null null"), steps);
        sort.performClick();
        // reset() returns to the plain label with no order, even after a click has chosen one.
        sort.reset();
        assertEquals("Change", sort.getText().toString());
        assertNull(sort.getSortInfo().getSortOrder());
    }
}
