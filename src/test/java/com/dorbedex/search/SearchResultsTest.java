/*
 * Robolectric tests of SearchActivity's exchange tab (index 0) and pair tab (index 1), of its
 * summary and exchange view models, and of the follow and open actions on result rows. The
 * AppServer here is a static @ClassRule, so one server and its recorded calls serve every test in
 * the class. The checks therefore read the newest call or count calls by path rather than trusting
 * totals. A helper opens the screen with a search type extra, selects a tab and types a keyword.
 * describe then turns the first adapter's current list into short "type detail" words. Being
 * signed in is simulated through the SignHelper.USER_PROPERTY system property, which @After
 * clears.
 */
package com.dorbedex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;
import static standin.AppServer.awaitRequests;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.Futures.FuturesDetailsActivity;
import com.dorbedex.R;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.common.entity.FollowParam;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.mine.ui.AboutActivity;
import com.dorbedex.notification.NewAddNotificationActivity;
import com.dorbedex.search.model.SearchExchangeViewModel;
import com.dorbedex.search.model.SearchTotalViewModel;
import com.dorbedex.search.model.entity.CoinItem;
import com.dorbedex.search.model.entity.MoreItem;
import com.dorbedex.search.model.entity.Options;
import com.dorbedex.search.model.entity.SearchExchangeResult;
import com.dorbedex.search.model.entity.SearchExchangeSummary;
import com.dorbedex.search.model.entity.SearchResultType;
import com.dorbedex.search.model.entity.SearchTotal;
import com.dorbedex.search.model.entity.SectionItem;
import com.dorbedex.search.ui.SearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xh.lib.view.ContentLayout;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.common.account.auth.SignHelper;
import app.search.repository.SearchRepository;
import standin.AppServer;
import standin.StandInServer;

/** The search screen's summary, exchange tab and pair tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {
    /**
     * Static, so one server lives through all tests of the class, and calls() also holds requests
     * made by earlier tests.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    @After
    public void signOut() {
        // Clearing the user property after each test keeps a sign-in from one test out of the
        // next, since the tests assume they start signed out.
        System.clearProperty(SignHelper.USER_PROPERTY);
    }

    /**
     * The tab is selected before the keyword is typed, so the typed text is the last step of
     * opening, and the search that follows finds the chosen tab already shown.
     */
    private static SearchActivity open(int searchType, String key, int tab) {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra(SearchActivity.EXTRA_SEARCH_TYPE, searchType)).setup().get();
        ((TabLayout) activity.findViewById(R.id.search_tabs)).getTabAt(tab).select();
        ((EditText) activity.findViewById(R.id.et_search)).setText(key);
        return activity;
    }

    private static Fragment tab(SearchActivity activity, int tab) {
        // Tab fragments are found by their index written as a string tag.
        return activity.getSupportFragmentManager().findFragmentByTag(String.valueOf(tab));
    }

    /** The tab's list, laid out. */
    private static RecyclerView list(SearchActivity activity, int tab) {
        // Measuring at 1080 by 8000 px and laying out lets every row of these short lists get a
        // view holder, which click and getChildAt need; rows() skips this because it reads data
        // only.
        RecyclerView list = tab(activity, tab).getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<SearchResultType<Object>> rows(SearchActivity activity, int tab) {
        RecyclerView list = tab(activity, tab).getView().findViewById(R.id.recyclerView);
        // Reads the list last submitted to the first adapter of the ConcatAdapter, so it shows
        // data even for rows that have no view yet.
        return ((BaseListAdapter<SearchResultType<Object>, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0)).getCurrentList();
    }

    /** The rows, one word each: type and section, code, ticker or page. */
    static String describe(List<SearchResultType<Object>> rows) {
        // Each row becomes its numeric type plus one detail word picked by content class. For
        // example, "0 defaultcoin, 1, 2 binance, 3 1" reads as a section header, a type-1 row with
        // no matching content, an exchange row and a row for page 1.
        return rows.stream().map(row -> {
            Object content = row.getContent();
            String what = content instanceof SectionItem ? ((SectionItem) content).getType()
                    : content instanceof SearchExchangeResult ? ((SearchExchangeResult) content).getCode()
                    : content instanceof CoinItem ? ((CoinItem) content).getTickerid()
                    : content instanceof Options ? ((Options) content).getTickerid()
                    : content instanceof MoreItem ? String.valueOf(((MoreItem) content).getPage()) : "";
            // trim drops the trailing space when no detail applies, so such rows read as just "1".
            return (row.getType() + " " + what).trim();
        }).collect(Collectors.joining(", "));
    }

    private static void click(SearchActivity activity, int tab, int position, int view) {
        View row = list(activity, tab).findViewHolderForAdapterPosition(position).itemView;
        (view == 0 ? row : row.findViewById(view)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long calls(String path) {
        // Counts every recorded call to the path since the class started, because the server is
        // shared.
        return server.calls().stream().filter(call -> call.path.equals(path)).count();
    }

    private static StandInServer.Call last() {
        return server.calls().get(server.calls().size() - 1);
    }

    @Test
    public void aKeywordFillsTheSummaryThroughTheScreensFactoryAndARefusalKeepsIt() throws Exception {
        // The view model is fetched with the opened activity as owner.
        SearchTotalViewModel model = new ViewModelProvider(open(0, "", 0)).get(SearchTotalViewModel.class);
        model.searchSummary("sol");
        awaitRequests(model);
        assertEquals("api/v1/search", last().path);
        SearchTotal summary = model.getSummary().getValue();
        assertNotNull(summary);

        // An empty keyword still sends a request with q empty, yet the summary LiveData must keep
        // the very same object it held before.
        model.searchSummary("");
        awaitRequests(model);
        assertEquals("", last().query.get("q"));
        assertSame(summary, model.getSummary().getValue());
    }

    @Test
    public void exchangeTabListsSectionsFoldsAndPagesASection() throws Exception {
        SearchActivity activity = open(0, "btc", 0);
        await(() -> !rows(activity, 0).isEmpty());
        // The "btc" search gives a defaultcoin section header, a type-1 row, three exchanges and a
        // row for page 1.
        assertEquals("0 defaultcoin, 1, 2 binance, 2 coinbase, 2 kraken, 3 1", describe(rows(activity, 0)));
        assertEquals("Exchanges listing BTC", ((TextView) list(activity, 0).getChildAt(0).findViewById(R.id.tv_type_name)).getText().toString());

        // Tapping the header folds the section down to its header alone (1 row), and tapping it
        // again unfolds it back to 6 rows.
        click(activity, 0, 0, 0);
        await(() -> rows(activity, 0).size() == 1);
        click(activity, 0, 0, 0);
        await(() -> rows(activity, 0).size() == 6);

        // page 1 replaces the first rows, a page of 30 leaves "more" for page 2
        click(activity, 0, 5, 0);
        await(() -> rows(activity, 0).size() == 33);
        assertEquals("1", last().query.get("page"));
        assertEquals("3 2", describe(rows(activity, 0).subList(32, 33)));
        // page 2 adds its 3 rows, and a page under 30 rows ends the section
        click(activity, 0, 32, 0);
        await(() -> rows(activity, 0).size() == 35);
        assertEquals("2 exchange30", describe(rows(activity, 0).subList(34, 35)));
    }

    @Test
    public void anEmptyKeywordStartsNoSearchAndKeepsTheResults() throws Exception {
        // After both tabs have results, a blank keyword must send no request and leave the 6
        // exchange rows in place.
        SearchActivity activity = open(0, "btc", 0);
        await(() -> !rows(activity, 0).isEmpty() && !rows(activity, 1).isEmpty());
        int before = server.calls().size();
        ((EditText) activity.findViewById(R.id.et_search)).setText(" ");
        // Waits 100 ms of real time and drains the main looper, so a search started late would
        // already be recorded before the count is compared.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.calls().size());
        assertEquals(6, rows(activity, 0).size());
    }

    @Test
    public void noResultShowsTheEmptyLayersAndTheContactLink() throws Exception {
        SearchActivity activity = open(0, "zzz", 0);
        // Each tab's root view is a ContentLayout, so its current layer can be read directly.
        ContentLayout exchanges = (ContentLayout) tab(activity, 0).getView();
        ContentLayout pairs = (ContentLayout) tab(activity, 1).getView();
        await(() -> exchanges.getCurrentLayer() == ContentLayout.LAYER_EMPTY && pairs.getCurrentLayer() == ContentLayout.LAYER_EMPTY);
        // the page's own empty view takes the empty layer
        assertTrue(exchanges.findViewById(R.id.go_contact).isShown());
        // The contact link in the empty view opens AboutActivity.
        exchanges.findViewById(R.id.go_contact).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowFollowsItsExchangeOnlyWhenSignedIn() throws Exception {
        // While signed out, clicking follow on the exchange row at position 2 must send nothing to
        // edit_focus.
        SearchActivity activity = open(0, "binance", 0);
        await(() -> rows(activity, 0).size() == 3);
        click(activity, 0, 2, R.id.btn_follow);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls("api/v2/exchange/edit_focus"));

        System.setProperty(SignHelper.USER_PROPERTY, "7");
        // The row's content object is kept, so the waits below watch its isfocus flag change in
        // place.
        SearchExchangeResult binance = (SearchExchangeResult) rows(activity, 0).get(2).getContent();
        click(activity, 0, 2, R.id.btn_follow);
        await(binance::getIsfocus);
        // Following sends type 1 with the exchange code and relabels the button "Following"; the
        // next click sends type 2 and clears the flag.
        assertEquals("{\"type\":1,\"code\":\"binance\"}", last().body);
        assertEquals("Following", ((TextView) list(activity, 0).getChildAt(2).findViewById(R.id.btn_follow)).getText().toString());
        click(activity, 0, 2, R.id.btn_follow);
        await(() -> !binance.getIsfocus());
        assertEquals("{\"type\":2,\"code\":\"binance\"}", last().body);
    }

    @Test
    public void theFollowEventFlipsOnlyTheMatchingRowOnARealChange() throws Exception {
        SearchActivity activity = open(0, "btc", 0);
        await(() -> !rows(activity, 0).isEmpty());
        List<Integer> changed = new ArrayList<>();
        // Records the start position of every item change reported by the list's adapter, so the
        // test can count how many rows were redrawn.
        list(activity, 0).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                changed.add(positionStart);
            }
        });
        // Following coinbase twice and unfollowing kraken, which is not followed, must give
        // exactly one change at position 3. The repeated event and the kraken event leave the
        // state as it was, so they must not redraw.
        LiveEventBus.get("modify_exchange_follow_success", FollowParam.class).post(new FollowParam(1, "coinbase"));
        LiveEventBus.get("modify_exchange_follow_success", FollowParam.class).post(new FollowParam(1, "coinbase"));
        LiveEventBus.get("modify_exchange_follow_success", FollowParam.class).post(new FollowParam(2, "kraken"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), changed);
        // Rows 2 to 4 are binance, coinbase and kraken, so only coinbase ends followed.
        List<Boolean> followed = rows(activity, 0).subList(2, 5).stream()
                .map(row -> ((SearchExchangeResult) row.getContent()).getIsfocus()).collect(Collectors.toList());
        assertEquals(List.of(false, true, false), followed);
    }

    @Test
    public void buildListItemsLeavesOutEmptySectionsShowsFoldedOnesAsHeadersAndEndsWithoutMore() {
        // A summary built straight from JSON: default has no items, defaultcoin and dex have one
        // each with page -1, and dexcoin reports count 9 with page 2.
        SearchExchangeSummary summary = new Gson().fromJson("{\"default\": {\"list\": [], \"count\": 0, \"page\": -1},"
                + "\"defaultcoin\": {\"list\": [{\"code\": \"a\"}], \"count\": 1, \"page\": -1, \"symbol\": \"BTC\"},"
                + "\"dex\": {\"list\": [{\"code\": \"b\"}], \"count\": 1, \"page\": -1},"
                + "\"dexcoin\": {\"list\": [{\"code\": \"c\"}], \"count\": 9, \"page\": 2, \"symbol\": \"BTC\"}}", SearchExchangeSummary.class);
        // defaultcoin is folded before the rows are built.
        summary.getDefaultcoin().setExpand(false);
        List<SearchResultType<Object>> rows = new ArrayList<>();
        // The view model gets a repository made from nulls and is only asked to build rows from
        // the given summary.
        new SearchExchangeViewModel(new SearchRepository(null, null)).buildListItems(summary).forEach(row -> rows.add((SearchResultType) row));
        // The empty default section is left out, and folded defaultcoin appears as a header only.
        // dex, with page -1, ends at its item. dexcoin, with page 2, ends with a row for page 2.
        assertEquals("0 defaultcoin, 0 dex, 1, 2 b, 0 dexcoin, 1, 2 c, 3 2", describe(rows));
        assertEquals("BTC", ((SectionItem) rows.get(0).getContent()).getSymbol());
    }

    @Test
    public void pairTabOpensAPairOrFuturesRowFoldsAndFollowsATickerWhenSignedIn() throws Exception {
        // On the pair tab, pairs show as type 2 and options as type 4, under the default and
        // options headers.
        SearchActivity activity = open(0, "btc", 1);
        await(() -> !rows(activity, 1).isEmpty());
        assertEquals("0 default, 2 binancebtcusdt, 2 okxbtcperp, 0 options, 4 deribit_btc_70000_c, 4 deribit_btc_80000_c",
                describe(rows(activity, 1)));

        // The spot pair row opens CoinDetailActivity with the code "bitcoin", and the futures row
        // opens FuturesDetailsActivity with its ticker id.
        click(activity, 1, 1, 0);
        assertEquals("bitcoin", shadowOf(activity).getNextStartedActivity().getStringExtra(CoinDetailActivity.EXTRA_CODE));
        click(activity, 1, 2, 0);
        assertEquals("okxbtcperp", shadowOf(activity).getNextStartedActivity().getStringExtra(FuturesDetailsActivity.EXTRA_TICKER_ID));
        // Row 3 is the options header; tapping it folds its two options away, leaving 4 rows.
        click(activity, 1, 3, 0);
        await(() -> rows(activity, 1).size() == 4);

        // Signed out, the pair's follow button sends nothing to toggle_focus; signed in, the
        // request names the pair in the tickerid query parameter.
        click(activity, 1, 1, R.id.btn_follow);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls("api/v2/ticker/toggle_focus"));
        System.setProperty(SignHelper.USER_PROPERTY, "7");
        CoinItem pair = (CoinItem) rows(activity, 1).get(1).getContent();
        click(activity, 1, 1, R.id.btn_follow);
        await(pair::getIsfocus);
        assertEquals("binancebtcusdt", last().query.get("tickerid"));
        click(activity, 1, 1, R.id.btn_follow);
        await(() -> !pair.getIsfocus());
    }

    @Test
    public void pairSectionsLoadTheirNextPageOfPairsOrOptions() throws Exception {
        SearchActivity activity = open(0, "usdt", 1);
        // For "usdt" the row at position 4 asks for more; after the click the list still has 5
        // rows, but row 4 is now a pair, and the request names the default section in t.
        await(() -> rows(activity, 1).size() == 5);
        click(activity, 1, 4, 0);
        await(() -> rows(activity, 1).size() == 5 && rows(activity, 1).get(4).getType() == 2);
        assertEquals("default", last().query.get("t"));

        ((EditText) activity.findViewById(R.id.et_search)).setText("call");
        // The wait requires the options section to lead the list, so the click below hits the
        // options section's page row.
        await(() -> describe(rows(activity, 1)).startsWith("0 options") && rows(activity, 1).size() == 5);
        click(activity, 1, 4, 0);
        // Loading more options turns row 4 into an option row, with t set to options.
        await(() -> rows(activity, 1).size() == 5 && rows(activity, 1).get(4).getType() == 4);
        assertEquals("options", last().query.get("t"));
    }

    @Test
    public void pickingForAnAlertHidesFollowAndARowOpensTheAlertScreenForItsTicker() throws Exception {
        // Search type 2 is used when a ticker is picked for an alert: the exchange row's follow
        // button is gone, and a pair row opens NewAddNotificationActivity with its ticker id.
        SearchActivity activity = open(2, "btc", 1);
        await(() -> !rows(activity, 0).isEmpty() && !rows(activity, 1).isEmpty());
        assertEquals(View.GONE, list(activity, 0).getChildAt(2).findViewById(R.id.btn_follow).getVisibility());
        click(activity, 1, 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewAddNotificationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("binancebtcusdt", started.getStringExtra(NewAddNotificationActivity.EXTRA_TICKER_ID));
    }
}
