/*
 * Robolectric tests that drive the wallet ranking tab of MainActivity and the followed-wallets
 * screen against the HTTP server held by the AppServer rule, which records each request as a call
 * with its path, query and body. Each test opens a screen through a helper and waits, polling
 * every 20 ms with await, until the list's first adapter reaches an expected row count. It then
 * checks the newest recorded query or body and the bound row views. Follow changes reach the
 * server both through the screen's button and through direct POSTs made with HttpURLConnection.
 */
package com.dorbedex.rank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.databinding.FragmentWalletRankBinding;
import com.dorbedex.wallet.WalletDetailsActivity;
import com.dorbedex.wallet.WalletNoticeFragment;
import com.dorbedex.wallet.WalletSummaryFragment;
import com.dorbedex.wallet.WalletViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.xh.lib.view.ContentLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.di.providers.ApiModule;
import standin.AppServer;
import standin.StandInServer;

/** The wallet ranking tab and the followed wallets, against the stand-in server (fresh data each test). */
@RunWith(RobolectricTestRunner.class)
public class WalletRankAndFollowTest {
    @Rule
    public final AppServer server = new AppServer();

    /**
     * Returns the query map of the newest recorded request, so it must only be called after at
     * least one request has been made; with none, the index becomes -1 and get throws.
     */
    private Map<String, String> lastQuery() {
        List<StandInServer.Call> calls = server.calls();
        return calls.get(calls.size() - 1).query;
    }

    /**
     * Parses the newest request body as JSON, so the tests compare bodies as JSON values rather
     * than as raw text.
     */
    private JsonElement lastBody() {
        return JsonParser.parseString(server.calls().get(server.calls().size() - 1).body);
    }

    /**
     * The list's adapter is a ConcatAdapter, and its first child holds the data rows, so counts
     * taken here leave out any adapters joined after it.
     */
    private static RecyclerView.Adapter<?> rows(RecyclerView list) {
        return ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
    }

    /**
     * findViewHolderForAdapterPosition only finds rows that are laid out; for any other position
     * it returns null and this throws, so callers wait for children before using it.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Builds MainActivity, selects the tab whose label equals the tab_wallet_rank string, and
     * returns once the first page of 30 rows is loaded and at least one row view exists for row()
     * to find.
     */
    private NewWalletRankFragment openWalletTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().equals(main.getString(R.string.tab_wallet_rank))) {
                tabs.getTabAt(i).select();
            }
        }
        // Draining the main looper lets the tab change and its fragment commit run before the
        // lookup below; without it the content container could still hold another fragment, and
        // the cast would fail.
        shadowOf(Looper.getMainLooper()).idle();
        NewWalletRankFragment page = (NewWalletRankFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        RecyclerView list = page.getBinding().rcvWalletRank;
        await(Duration.ofMillis(20), () -> rows(list).getItemCount() == 30 && list.getChildCount() > 0);
        return page;
    }

    /** Picks an entry of the filter popup that the button opens. */
    private void choose(TextView button, int entry) throws InterruptedException {
        // The call count is taken before the click so that the wait below passes only on the
        // request this choice starts, not on an earlier one.
        int asked = server.calls().size();
        button.performClick();
        // Opening the popup marks the button as selected, and picking an entry must both close the
        // popup and clear that mark.
        assertTrue(button.isSelected());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        // The popup content is not laid out by a real window here, so it is measured at 320 px
        // wide and laid out by hand; only then do the entry view holders exist to be clicked.
        content.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        content.layout(0, 0, 320, content.getMeasuredHeight());
        RecyclerView entries = content.findViewById(R.id.rcv_rank);
        entries.findViewHolderForAdapterPosition(entry).itemView.performClick();
        assertFalse(popup.isShowing());
        assertFalse(button.isSelected());
        await(Duration.ofMillis(20), () -> server.calls().size() > asked);
        // Every filter change restarts paging at page 1.
        assertEquals("1", lastQuery().get("page"));
    }

    @Test
    public void walletTabShowsTheRankingPageByPageAndARowOpensTheWalletsDetails() throws Exception {
        NewWalletRankFragment page = openWalletTab();
        // Map.of equality needs the exact key set, so any extra or missing query parameter on the
        // first ranking request fails this check.
        assertEquals(Map.of("type", "-1", "chain", "", "page", "1", "per_page", "30", "defi", "-1", "oservice", "-1"), lastQuery());
        RecyclerView list = page.getBinding().rcvWalletRank;
        View first = row(list, 0);
        assertEquals(List.of("1", "Wallet 1", "Score：9.6", "1 chains"), List.of(text(first, R.id.rank), text(first, R.id.tv_wallet_current_left),
                text(first, R.id.point), text(first, R.id.support_chain_count)));
        // The platform icon and label flags of the first wallet, in the order android, ios, chip,
        // window, ie and then label1 to label3, empty_label.
        assertEquals(List.of(true, true, false, true, false), List.of(shown(first, R.id.android_type), shown(first, R.id.ios_type),
                shown(first, R.id.chip_type), shown(first, R.id.window_type), shown(first, R.id.ie_type)));
        assertEquals(List.of(true, true, false, false), List.of(shown(first, R.id.label1), shown(first, R.id.label2),
                shown(first, R.id.label3), shown(first, R.id.empty_label)));
        // getCreatedFromResId reveals which mipmap was set, showing that row 0 and row 2 get
        // different center icons from their data.
        assertEquals(R.mipmap.ic_platform_wallet_fault, shadowOf(((ImageView) first.findViewById(R.id.iv_center)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_platform_wallet__correct,
                shadowOf(((ImageView) row(list, 2).findViewById(R.id.iv_center)).getDrawable()).getCreatedFromResId());

        // header and rows scroll sideways together
        page.getBinding().scrollLayout.scrollTo(100, 0);
        // Scrolling the header's scrollLayout to x = 100 must carry the same scrollX to the
        // ll_scroll of every visible row.
        assertEquals(100, page.getBinding().scrollLayout.getScrollX());
        assertEquals(100, first.findViewById(R.id.ll_scroll).getScrollX());
        assertEquals(100, row(list, 1).findViewById(R.id.ll_scroll).getScrollX());

        // a sideways drag on a row scrolls its columns and opens nothing; a tap opens the wallet
        touch(first, 300, 100);
        assertNull(shadowOf(page.requireActivity()).getNextStartedActivity());
        touch(first, 300, 300);
        Intent details = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(1, details.getIntExtra(WalletDetailsActivity.EXTRA_ID, 0));
        // Building the details screen from the captured intent checks that it places the summary
        // and notice fragments in their containers.
        WalletDetailsActivity host = Robolectric.buildActivity(WalletDetailsActivity.class, details).setup().get();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fl_wallet_summary) instanceof WalletSummaryFragment);
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.fl_wallet_notice) instanceof WalletNoticeFragment);

        // Scrolling to row 29, the last row of page 1, makes the list ask for page 2; the count
        // goes from 30 to 34, so that page holds 4 wallets.
        list.smoothScrollToPosition(29);
        await(Duration.ofMillis(20), () -> rows(list).getItemCount() == 34);
        assertEquals("2", lastQuery().get("page"));
    }

    /** A finger put down at x and lifted at toX on the row. */
    private static void touch(View row, float x, float toX) {
        // The events are 10 ms apart with y fixed at 20, so only x changes between down, move and
        // up.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 20, 0));
    }

    @Test
    public void theRankingsObserversGoWithItsView() throws Exception {
        NewWalletRankFragment page = openWalletTab();
        // The view model is fetched with the fragment as owner.
        WalletViewModel model = new ViewModelProvider(page).get(WalletViewModel.class);
        // Detaching destroys the fragment's view but keeps the fragment, so observers tied to the
        // view lifecycle must be gone while attaching again must register new ones.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        assertFalse(model.getWalletRanks().hasObservers() || model.getLayerState().hasObservers());
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        assertTrue(model.getWalletRanks().hasObservers());
    }

    @Test
    public void filterChoicesAskPageOneWithTheirCodesAndANoMatchShowsTheEmptyView() throws Exception {
        NewWalletRankFragment page = openWalletTab();
        FragmentWalletRankBinding binding = page.getBinding();

        // Entry 2 of the type popup sends type 5, leaves oservice at -1, relabels the button
        // "ios", and yields 25 rows.
        choose(binding.allType, 2);
        assertEquals(List.of("5", "-1"), List.of(lastQuery().get("type"), lastQuery().get("oservice")));
        assertEquals("ios", binding.allType.getText().toString());
        await(Duration.ofMillis(20), () -> rows(binding.rcvWalletRank).getItemCount() == 25);

        // Entry 3 of the extra sort popup sets oservice to 3 while type stays 5, so the two
        // filters combine; the single matching row keeps the empty view hidden.
        choose(binding.extraSort, 3);
        assertEquals(List.of("5", "3"), List.of(lastQuery().get("type"), lastQuery().get("oservice")));
        await(Duration.ofMillis(20), () -> rows(binding.rcvWalletRank).getItemCount() == 1);
        assertEquals(View.GONE, binding.empty.getVisibility());

        // Type 7 yields no rows, so the empty view shows and the list is hidden.
        choose(binding.allType, 5);
        assertEquals("7", lastQuery().get("type"));
        await(Duration.ofMillis(20), () -> binding.empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding.rcvWalletRank.getVisibility());
    }

    private WalletFollowActivity openFollowedWallets() throws InterruptedException {
        // start is called with the application context, so the launched intent is read from the
        // application's shadow and then used to build the activity.
        WalletFollowActivity.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WalletFollowActivity screen = Robolectric.buildActivity(WalletFollowActivity.class, started).setup().get();
        assertEquals("Followed wallets", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // The screen is ready once its ContentLayout has left the loading layer and at least one
        // request has been recorded.
        await(Duration.ofMillis(20), () -> screen.getContentLayout().getCurrentLayer() != ContentLayout.LAYER_LOADING && server.calls().size() > 0);
        return screen;
    }

    @Test
    public void followedWalletsLoadPageByPageAndTheButtonFollowsAndUnfollows() throws Exception {
        WalletFollowActivity screen = openFollowedWallets();
        RecyclerView list = screen.getBinding().rcvMyFollow;
        await(Duration.ofMillis(20), () -> rows(list).getItemCount() == 30 && list.getChildCount() > 0);
        // The followed list sends type -2 with the same other parameters as the ranking.
        assertEquals(Map.of("type", "-2", "chain", "", "page", "1", "per_page", "30", "defi", "-1", "oservice", "-1"), lastQuery());
        View first = row(list, 0);
        assertEquals(List.of("Wallet 1", "Followed"), List.of(text(first, R.id.tv_wallet_name), text(first, R.id.tv_follow)));
        // While a wallet is followed its button is not selected; the selected state flips together
        // with the label.
        assertFalse(first.findViewById(R.id.follow_btn).isSelected());

        // The first click unfollows: the body carries type 2 and the label becomes "+ Follow". The
        // second click follows again with type 1 and restores "Followed".
        first.findViewById(R.id.follow_btn).performClick();
        await(Duration.ofMillis(20), () -> text(row(list, 0), R.id.tv_follow).equals("+ Follow"));
        assertEquals(JsonParser.parseString("{\"id\":1,\"type\":2}"), lastBody());
        assertTrue(row(list, 0).findViewById(R.id.follow_btn).isSelected());
        row(list, 0).findViewById(R.id.follow_btn).performClick();
        await(Duration.ofMillis(20), () -> text(row(list, 0), R.id.tv_follow).equals("Followed"));
        assertEquals(JsonParser.parseString("{\"id\":1,\"type\":1}"), lastBody());

        row(list, 0).performClick();
        // The looper is drained so the row click has started its activity before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(screen).getNextStartedActivity().getIntExtra(WalletDetailsActivity.EXTRA_ID, 0));

        list.smoothScrollToPosition(29);
        // Page 2 of the followed list adds 2 wallets, 30 + 2 = 32, and its request keeps type -2.
        await(Duration.ofMillis(20), () -> rows(list).getItemCount() == 32);
        assertEquals(List.of("-2", "2"), List.of(lastQuery().get("type"), lastQuery().get("page")));
    }

    @Test
    public void nothingFollowedShowsTheEmptyLayer() throws Exception {
        // Sends an unfollow (type 2) straight to the server for ids 1 to 32, the 32 wallets the
        // followed list shows across its two pages, through the base URL read from the
        // ApiModule.BASE_URL_PROPERTY system property. Each must answer 200.
        for (int id = 1; id <= 32; id++) {
            HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty(ApiModule.BASE_URL_PROPERTY) + "api/v2/wallet/follow").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            try (OutputStream out = post.getOutputStream()) {
                out.write(("{\"id\":" + id + ",\"type\":2}").getBytes(StandardCharsets.UTF_8));
            }
            assertEquals(200, post.getResponseCode());
        }
        WalletFollowActivity screen = openFollowedWallets();
        // With nothing followed, the screen must settle on the empty layer with no rows.
        await(Duration.ofMillis(20), () -> screen.getContentLayout().getCurrentLayer() == ContentLayout.LAYER_EMPTY);
        assertEquals(0, rows(screen.getBinding().rcvMyFollow).getItemCount());
    }
}
