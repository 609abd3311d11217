/*
 * Checks the market-reverse and trend indicator screens, StatisticsViewModel and the
 * CoinRankAdapter rankings menu, all against the AppServer class rule. It reuses text and find
 * from StatisticsScreensTest. figures reads the three option views that summarise a chart. last
 * picks the newest query to a path, because the server keeps every call made in the class. Queries
 * are compared as whole maps, so any added or renamed request parameter fails these tests.
 */
package com.dorbedex.statistics;

import static com.dorbedex.statistics.StatisticsScreensTest.find;
import static com.dorbedex.statistics.StatisticsScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;
import static standin.AppServer.queries;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.common.view.SortView;
import com.dorbedex.discover.ui.view.CustomLineChart;
import com.dorbedex.notification.entity.DefaultLoadState;
import com.dorbedex.rank.model.entity.RiseFallRangeBean;
import com.dorbedex.rank.ui.SingleRankActivity;
import com.dorbedex.statistics.entity.Fallrise;
import com.dorbedex.statistics.ui.CoinRankAdapter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.tabs.TabLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import common.base.App.util.DateUtils;
import standin.AppServer;

/** The indicator charts, the statistics view model and the rankings menu, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsChartsTest {
    @ClassRule
    public static final AppServer server = new AppServer();

    private static final String REVERSE = "api/v4/statistics/mreverse/index";
    private static final String TREND = "api/v4/statistics/tconsolidation/index";

    /**
     * queries returns the query maps for a path in call order. This throws if the path was never
     * called.
     */
    private static Map<String, String> last(String path) {
        List<Map<String, String>> queries = queries(server, path);
        return queries.get(queries.size() - 1);
    }

    private static List<String> figures(View page) {
        return List.of(text(page, R.id.tv_option1), text(page, R.id.tv_option2), text(page, R.id.tv_option3));
    }

    @Test
    public void theMarketReverseTabChartsBtcHourlyLabelledByTimeAndReloadsForAnotherPeriod() throws Exception {
        // The tab is found by its label rather than its index, so the test does not depend on the
        // order of the main tabs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (main.getString(R.string.tab_market_reverse).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((MarketReverseFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content)).requireView();
        // The awaited figures only appear once the default BTC 1h response has been shown, and the
        // query map below confirms those parameters.
        await(() -> figures(page).equals(List.of("2", "43.79", "-33.44")));
        assertEquals(Map.of("symbol", "BTC", "datetype", "1h", "webp", "1"), last(REVERSE));
        assertEquals(main.getString(R.string.discover_update_text, DateUtils.format(1718000000L, DateUtils.getDefaultPattern())),
                text(page, R.id.tv_update_time));
        ValueFormatter x = ((CustomLineChart) page.findViewById(R.id.reverse_chart)).getXAxis().getValueFormatter();
        // The x axis maps a point index to a time label. Index 0 and index 11 give the first and
        // last point times. Index 12, past the end, and the negative index -1 both give "", so the
        // chart holds exactly 12 points.
        assertEquals(List.of(DateUtils.format(1717960400L, "MM-dd HH:mm"), DateUtils.format(1718000000L, "MM-dd HH:mm"), "", ""),
                List.of(x.getFormattedValue(0), x.getFormattedValue(11), x.getFormattedValue(12), x.getFormattedValue(-1)));

        RecyclerView periods = page.findViewById(R.id.rcv_time);
        // The second period chip requests "4h". The wait also requires that chip to be tinted
        // colorPrimary, which shows the selection moved.
        periods.getChildAt(1).performClick();
        await(() -> figures(page).equals(List.of("2", "44.21", "-37.63"))
                && ((TextView) periods.getChildAt(1)).getCurrentTextColor() == main.getColor(R.color.colorPrimary));
        assertEquals("4h", last(REVERSE).get("datetype"));
    }

    @Test
    public void theTrendScreenChartsBtcThenEthEveryFiveMinutesAndIgnoresATapOnNoPeriod() throws Exception {
        // start records the intent on the application, and building the activity from that intent
        // reproduces a real launch with its extras.
        TrendPanOptionActivity.start(RuntimeEnvironment.getApplication(), 1);
        TrendPanOptionActivity screen = Robolectric.buildActivity(TrendPanOptionActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        View btc = tabs.get(0).requireView();
        await(() -> figures(btc).equals(List.of("2", "43.79", "-33.44")));
        assertEquals(Map.of("symbol", "BTC", "datetype", "5min", "webp", "1"), queries(server, TREND).get(0));
        CustomLineChart chart = btc.findViewById(R.id.trend_chart);
        // The right axis shows a sign and two decimals, so 12.5 is formatted as "+12.50".
        assertEquals("+12.50", chart.getAxisRight().getValueFormatter().getFormattedValue(12.5f));
        // Unlike the reverse chart's index-based axis, this x axis takes the timestamp itself as
        // the value and formats it with the default pattern.
        assertEquals(DateUtils.format(1718000000L, DateUtils.getDefaultPattern()), chart.getXAxis().getValueFormatter().getFormattedValue(1718000000f));

        ((TabLayout) screen.findViewById(R.id.trend_tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View eth = screen.getSupportFragmentManager().getFragments().get(1).requireView();
        // Switching tabs hides the BTC fragment rather than removing it, so both fragments stay in
        // the manager.
        assertTrue(tabs.get(0).isHidden());
        await(() -> figures(eth).equals(List.of("2", "45.75", "-35.48")));
        RecyclerView periods = eth.findViewById(R.id.rcv_time);
        periods.getChildAt(1).performClick();
        await(() -> figures(eth).equals(List.of("2", "32.74", "-42.38")));
        assertEquals(Map.of("symbol", "ETH", "datetype", "1h", "webp", "1"), last(TREND));

        // The title bar's right button opens a share dialog. The check only requires some
        // ImageView in it to carry a drawable.
        screen.getTitleBar().getRightBtn().performClick();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null));

        int calls = queries(server, TREND).size();
        View stale = periods.getChildAt(2);
        // Removing the adapter leaves the old child with no adapter position. Clicking it must
        // then start no request, so the number of trend queries stays the same.
        periods.setAdapter(null);
        stale.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(calls, queries(server, TREND).size());
    }

    @Test
    public void theTrendScreenRecreatedOnEthHoldsOneShownFragment() {
        ActivityController<TrendPanOptionActivity> trend = Robolectric.buildActivity(TrendPanOptionActivity.class).setup();
        ((TabLayout) trend.get().findViewById(R.id.trend_tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // After ETH is selected and the activity is recreated, the manager holds exactly one
        // fragment, and that fragment is not hidden.
        trend.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> tabs = trend.get().getSupportFragmentManager().getFragments();
        assertEquals(1, tabs.size());
        assertFalse(tabs.get(0).isHidden());
    }

    @Test
    public void theStatisticsViewModelLoadsTheIndexQuantifyListOnceAtATimeAndDetails() throws Exception {
        // The view model is scoped to a set-up MainActivity so it runs with a real owner.
        StatisticsViewModel model = new ViewModelProvider(Robolectric.buildActivity(MainActivity.class).setup().get()).get(StatisticsViewModel.class);
        model.requestStatisticsIndex();
        await(() -> model.getStatisticsLiveData().getValue() != null);
        Fallrise fallrise = model.getStatisticsLiveData().getValue().getFallrise();
        // The figures checked are the rise, fall and flat counts (11, 8 and 2), followed by the
        // exact eight range buckets in server order. A Fallrise built without data yields an empty
        // range list, not null.
        assertEquals(List.of(11, 8, 2), List.of(fallrise.getRise_count(), fallrise.getFall_count(), fallrise.getFlat_count()));
        assertEquals(List.of(new RiseFallRangeBean(5, 8), new RiseFallRangeBean(2, 7), new RiseFallRangeBean(2, 6), new RiseFallRangeBean(2, 5),
                new RiseFallRangeBean(1, 4), new RiseFallRangeBean(2, 3), new RiseFallRangeBean(3, 2), new RiseFallRangeBean(2, 1)), fallrise.getRangeList());
        assertEquals(List.of(), new Fallrise().getRangeList());

        // a sort chosen in the same turn as the request is the one sent
        int calls = queries(server, "api/v4/statistics/quantify/list").size();
        model.setSortInfo(new SortView.SortOption("score", "asc"));
        model.requestQuantization();
        // The first request switches the state to Loading before returning, within the same turn.
        // The second call, made while loading, adds no query, which is why exactly one sorted
        // query follows the recorded count.
        assertSame(DefaultLoadState.Loading.INSTANCE, model.getDefaultLoadState().getValue());
        model.requestQuantization();
        await(() -> model.getDefaultLoadState().getValue() == DefaultLoadState.End.INSTANCE);
        assertEquals(List.of(Map.of("sort", "score", "orderby", "asc", "webp", "1")),
                queries(server, "api/v4/statistics/quantify/list").subList(calls, queries(server, "api/v4/statistics/quantify/list").size()));
        assertNotNull(model.getQuantizationInfo().getValue());

        // The details request is checked only for arriving with a non-null value.
        model.requestQuantizationDetails();
        await(() -> model.getQuantizationDetails().getValue() != null);
    }

    @Test
    public void theRankingsMenuOpensARankingByTitleAndTypeAndTellsTheLastIsComingSoon() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView menu = new RecyclerView(main);
        // The menu is a five-column grid. The wait for 10 children confirms the adapter supplies
        // its entries without any data being submitted.
        menu.setLayoutManager(new GridLayoutManager(main, 5));
        CoinRankAdapter ranks = new CoinRankAdapter();
        ranks.bindToRecyclerView(menu);
        main.setContentView(menu);
        await(() -> menu.getChildCount() == 10);

        // The second entry starts SingleRankActivity with its title and type extras and
        // FLAG_ACTIVITY_NEW_TASK. The intent is recorded on the application rather than on main.
        menu.getChildAt(1).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List.of("Top gainers", "rise"), List.of(started.getStringExtra("title"), started.getStringExtra("type")));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        SingleRankActivity rank = Robolectric.buildActivity(SingleRankActivity.class, started).setup().get();
        assertEquals("Top gainers", text(rank.getWindow().getDecorView(), R.id.tv_title));

        // The tenth entry starts nothing and instead shows a dialog with the coming-soon text.
        menu.getChildAt(9).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof TextView && main.getString(R.string.discover_more_function_comming_soon).contentEquals(((TextView) v).getText())));
    }
}
