/*
 * Opens FuturesDetailsActivity the way the app does, through its static start from a MainActivity,
 * and checks its two tabs, the funding-rate page and the exchanges ranking, against the AppServer
 * rule's server. The server records each call's path and query; calls and feeCalls read those
 * records so tests can check exactly which requests a user action sent. reply ties one action to
 * exactly one new fee call and a changed fee LiveData value, then idles the main looper so the
 * page has bound the result. One test swaps the RxJava schedulers to drive the periodic refresh by
 * hand, and resetRx undoes that after every test. Two tests point the base URL system property at
 * a silent or closed port and restore it in finally.
 */
package com.dorbedex.Futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedex.Futures.model.entity.FuturesPlatformBean;
import com.dorbedex.Futures.ui.FutureFundsFragment;
import com.dorbedex.Futures.ui.FuturesPlatformFragment;
import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.databinding.FragmentFutureFundsBinding;
import com.dorbedex.market.model.FuturesViewModel;
import com.dorbedex.platform.platFormDetail.ui.PlatformDetailsActivity;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.di.providers.ApiModule;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import standin.AppServer;
import standin.StandInServer;

/** The futures screen's two tabs, opened by its starter, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FuturesScreensTest {
    /**
     * Shared by all tests; its recorded calls accumulate across tests, so queries are always
     * compared from a count or index taken before the action.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /**
     * Clears any scheduler handlers a test installed, so a TestScheduler from one test cannot hold
     * back the timers of the next.
     */
    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static FuturesDetailsActivity open() {
        return start().get();
    }

    private static ActivityController<FuturesDetailsActivity> start() {
        // A set-up MainActivity is needed as the starting context for the real start helper.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FuturesDetailsActivity.start(main, "binance_btc_usdt");
        // The intent start launched is taken as it is, so the extra key and ticker value checked
        // are the ones start wrote, and that same intent builds the screen.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("binance_btc_usdt", started.getStringExtra(FuturesDetailsActivity.EXTRA_TICKER_ID));
        return Robolectric.buildActivity(FuturesDetailsActivity.class, started).setup();
    }

    private static Fragment page(FuturesDetailsActivity screen) {
        // The page currently shown in futures_content; it changes when another tab is chosen.
        return screen.getSupportFragmentManager().findFragmentById(R.id.futures_content);
    }

    /** The queries of the calls of a path so far. */
    private static List<Map<String, String>> calls(String path) {
        List<Map<String, String>> queries = new ArrayList<>();
        // Streams over a copy of the recorded calls, so the list can keep growing while it is
        // filtered; queries keep the order the calls arrived in.
        new ArrayList<>(server.calls()).stream().filter(c -> c.path.equals(path)).forEach(c -> queries.add(c.query));
        return queries;
    }

    private static List<Map<String, String>> feeCalls() {
        // The request the funding-rate page sends for its fee data.
        return calls("api/v1/fee/estimated");
    }

    /** Does what the user does, runs the looper until the page has the reply: the query sent. */
    private static Map<String, String> reply(FutureFundsFragment funds, Runnable action) throws InterruptedException {
        // The LiveData is read from the FuturesViewModel found with the fragment as its store
        // owner; the wait below watches its value.
        LiveData<?> result = new ViewModelProvider(funds).get(FuturesViewModel.class).getFeeResult();
        // The value and the call count are taken before the action, so the wait can tell the new
        // reply from earlier ones.
        Object before = result.getValue();
        int calls = feeCalls().size();
        action.run();
        // Waits for a value that differs by reference, so even an equal reply counts, and for
        // exactly one more fee call; an action that sent two calls would never let the count
        // match.
        await(() -> result.getValue() != before && feeCalls().size() == calls + 1);
        // Observers run on the main looper, so idling it lets the page bind the value and stop its
        // refresh spinner and loading layer before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(funds.getBinding().refreshLayout.isRefreshing() || funds.getContentLayout().isLoading());
        // The one call the action caused sits at the index the count had before it.
        return feeCalls().get(calls);
    }

    private static List<String> buttons(RadioGroup group, boolean tags) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            // One string per button: a leading * marks the checked one and, with tags, the tag and
            // "=" come before the text, as in "*USDT=USDT-margined".
            texts.add((button.isChecked() ? "*" : "") + (tags ? button.getTag() + "=" : "") + button.getText());
        }
        return texts;
    }

    @Test
    public void fundingRateTabShowsThePairsTheTwoMarginMarketsAndTheRatesOfTheCheckedOnes() throws Exception {
        // A TestScheduler as the computation scheduler means the page's timed refresh fires only
        // when the test advances this clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Trampoline runs work meant for the io scheduler at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        int before = feeCalls().size();
        FutureFundsFragment funds = (FutureFundsFragment) page(open());
        FragmentFutureFundsBinding page = funds.getBinding();
        await(() -> page.rbGroup.getChildCount() > 0 && page.rcvHistory.getChildCount() == 2);

        // Opening the page sends exactly one fee call, with webp=1 and no symbol or market.
        assertEquals(List.of(Map.of("webp", "1")), feeCalls().subList(before, feeCalls().size()));
        assertEquals(List.of("*BTC", "ETH"), buttons(page.rbGroup, false));
        // BUSD, neither USDT- nor coin-margined, gets no button
        assertEquals(List.of("*USDT=USDT-margined", "USD=Coin-margined"), buttons(page.rgUsdt, true));
        assertEquals("Price (USD)", page.priceYi.getText().toString());
        assertEquals(3, page.rcvFee.getAdapter().getItemCount());
        TextView rate = page.rcvFee.getChildAt(2).findViewById(R.id.tv_rate);
        // The third fee row shows a negative rate with four decimals and a percent sign.
        assertEquals("-0.0021%", rate.getText().toString());
        TextView record = page.rcvHistory.getChildAt(0).findViewById(R.id.tv_desc);
        assertEquals("Highest ever", record.getText().toString());

        Map<String, String> btcUsd = Map.of("symbol", "BTC", "market", "USD", "webp", "1");
        // Choosing the coin-margined button keeps the checked BTC pair and sends market USD.
        assertEquals(btcUsd, reply(funds, () -> page.rgUsdt.getChildAt(1).performClick()));
        // The coin-margined reply leaves two fee rows and one history row.
        await(() -> page.rcvFee.getAdapter().getItemCount() == 2 && page.rcvHistory.getAdapter().getItemCount() == 1);

        // ETH has no coin-margined rates: the refusal ends the spinner and the page stays
        assertEquals(Map.of("symbol", "ETH", "market", "USD", "webp", "1"), reply(funds, () -> page.rbGroup.getChildAt(1).performClick()));
        // The page stays on its content layer rather than turning to the error layer, ETH stays
        // checked, and the two rows from the BTC reply remain.
        assertEquals(ContentLayout.LAYER_CONTENT, funds.getContentLayout().getCurrentLayer());
        assertEquals(List.of("BTC", "*ETH"), buttons(page.rbGroup, false));
        assertEquals(2, page.rcvFee.getAdapter().getItemCount());

        // Choosing BTC again sends the same symbol and market as before.
        assertEquals(btcUsd, reply(funds, () -> page.rbGroup.getChildAt(0).performClick()));
        // Five minutes on the TestScheduler clock fire one timed refresh with the current choice.
        assertEquals(btcUsd, reply(funds, () -> clock.advanceTimeBy(5, TimeUnit.MINUTES)));
        // Pull-to-refresh is triggered through SwipeRefreshLayout's private mListener field, as
        // the gesture would, and must send the same single query.
        assertEquals(btcUsd, reply(funds, () -> ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(page.refreshLayout, "mListener").onRefresh()));
    }

    private static FuturesPlatformFragment exchangesTab(FuturesDetailsActivity screen) {
        // The ranking is the tab at index 1.
        TabLayout tabs = screen.findViewById(R.id.futures_tabs);
        tabs.getTabAt(1).select();
        // Selecting a tab swaps the fragment in futures_content through the main looper, so it is
        // idled before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (FuturesPlatformFragment) page(screen);
    }

    @Test
    public void exchangesTabShowsTheRankingTwentyAPageAndOpensAnExchange() throws Exception {
        FuturesDetailsActivity screen = open();
        FuturesPlatformFragment exchanges = exchangesTab(screen);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<FuturesPlatformBean, ?> rows = (BaseQuickAdapter<FuturesPlatformBean, ?>) exchanges.recyclerView.getAdapter();
        await(() -> rows.getData().size() == 20);
        List<Map<String, String>> pages = calls("api/v1/futures/platforms");
        // The latest platforms call, the one this page made, asked for page 1.
        assertEquals(Map.of("page", "1"), pages.get(pages.size() - 1));
        View first = exchanges.recyclerView.getChildAt(0);
        assertEquals("Binance", ((TextView) first.findViewById(R.id.tv_platform_name)).getText().toString());
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_er_rank)).getText().toString());
        assertEquals("300 pairs/420 pairs", ((TextView) first.findViewById(R.id.tv_coin_n_pair)).getText().toString());
        assertEquals("27.00B", ((TextView) first.findViewById(R.id.tv_hold_count)).getText().toString());

        // the footer asks for page 2, whose two exchanges are a short page: the end
        exchanges.recyclerView.scrollToPosition(rows.getItemCount() - 1);
        // Waits for both the 22 rows and the end status, so the status is never read before page 2
        // has been appended.
        await(() -> rows.getData().size() == 22 && rows.getLoadMoreStatus() == BaseQuickAdapter.LOAD_MORE_END);
        // From the page 1 call onward, the next platforms call is page 2, so no other platforms
        // request came in between.
        assertEquals(List.of(Map.of("page", "1"), Map.of("page", "2")), calls("api/v1/futures/platforms").subList(pages.size() - 1, pages.size() + 1));
        // The first row of page 2 carries rank 21, continuing after the first 20.
        assertEquals(List.of("BTCC", 21), List.of(rows.getData().get(20).getPlatform_name(), rows.getData().get(20).getRankno()));

        exchanges.recyclerView.scrollToPosition(0);
        // Scrolling back is laid out on the main looper, so it is idled before the first row is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        exchanges.recyclerView.getChildAt(0).performClick();
        // The row click starts PlatformDetailsActivity with the exchange's lowercase code and
        // display name as extras.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlatformDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("binance", started.getStringExtra(PlatformDetailsActivity.EXTRA_CODE));
        assertEquals("Binance", started.getStringExtra(PlatformDetailsActivity.EXTRA_NAME));
        // the exchange page knows it by the futures list: its name, no other section
        ViewGroup details = Robolectric.buildActivity(PlatformDetailsActivity.class, started).setup().get().findViewById(R.id.details_view);
        // Waits for the details page to add its first child, a TextView reading the exchange's
        // name.
        await(() -> details.getChildCount() > 0 && "Binance".contentEquals(((TextView) details.getChildAt(0)).getText()));
    }

    @Test
    public void recreatedWhileTheExchangesLoadTheCallEndsBeforeThePageLetsGoOfItsViews() throws Exception {
        // Saved so the finally block can point later tests back at the class rule's server.
        String url = System.getProperty(ApiModule.BASE_URL_PROPERTY);
        // a server that takes the call and never answers: the list is still loading
        try (ServerSocket silent = new ServerSocket(0)) {
            // Port 0 gives a free port; the socket accepts connections into its backlog but never
            // reads or replies, so the request stays pending.
            System.setProperty(ApiModule.BASE_URL_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort() + "/");
            ActivityController<FuturesDetailsActivity> screen = start();
            FuturesPlatformFragment exchanges = exchangesTab(screen.get());
            // The page is loading only because its call is still pending.
            assertTrue(exchanges.contentLayout.isLoading());
            screen.recreate();
            // The old fragment instance is checked after recreate: it is no longer loading, so its
            // pending call ended while its views were being taken down.
            assertFalse(exchanges.contentLayout.isLoading());
        } finally {
            System.setProperty(ApiModule.BASE_URL_PROPERTY, url);
        }
    }

    @Test
    public void aServerNotReachedShowsTheErrorLayerAndItsRetryLoadsAgain() throws Exception {
        int port;
        // The socket is closed as soon as the port is known, so connecting to that port is refused
        // until a server starts on it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String url = System.getProperty(ApiModule.BASE_URL_PROPERTY);
        System.setProperty(ApiModule.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        StandInServer late = null;
        try {
            FuturesPlatformFragment exchanges = exchangesTab(open());
            ContentLayout content = exchanges.contentLayout;
            // A refused connection leaves the content layout on its error layer.
            await(() -> content.getCurrentLayer() == ContentLayout.LAYER_ERROR);

            // A server started on the same port with the data.json stubs, so the retry reaches it
            // at the URL the page already uses.
            late = StandInServer.start(new File("stubs/server/data.json"), port);
            String error = content.getContext().getString(R.string.content_error);
            // The retry control is any child TextView showing the content_error string, and every
            // such child is clicked.
            for (int i = 0; i < content.getChildCount(); i++) {
                View layer = content.getChildAt(i);
                if (layer instanceof TextView && error.contentEquals(((TextView) layer).getText())) {
                    layer.performClick();
                }
            }
            // After the retry the page reaches its content layer with the full first page of 20.
            await(() -> content.getCurrentLayer() == ContentLayout.LAYER_CONTENT);
            assertEquals(20, ((BaseQuickAdapter<?, ?>) exchanges.recyclerView.getAdapter()).getData().size());
            // The retry must not leave the pull-to-refresh spinner running.
            assertFalse(exchanges.refreshLayout.isRefreshing());
        } finally {
            // Restores the URL and stops the late server even when an assertion fails, so later
            // tests use the rule's server and the port is freed.
            System.setProperty(ApiModule.BASE_URL_PROPERTY, url);
            if (late != null) {
                late.stop();
            }
        }
    }
}
