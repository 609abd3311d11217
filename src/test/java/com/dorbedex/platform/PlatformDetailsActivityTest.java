/*
 * Opens PlatformDetailsActivity through PlatformDetailsActivityKt.start for two exchange codes and
 * checks its summary, spot-pair and new-coin tabs. alphaex has every section filled and betaex has
 * empty ones. tab() selects a tab by position and idles so its page fragment is added. count() and
 * shown() read a section's adapter size and its parent's visibility. Request checks slice the
 * server's query log from a count taken before acting, because the server is shared by the class's
 * tests.
 */
package com.dorbedex.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;
import static standin.AppServer.awaitRequests;
import static standin.AppServer.queries;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedex.R;
import com.dorbedex.common.view.SortView;
import com.dorbedex.mine.ui.AboutActivity;
import com.dorbedex.platform.platFormDetail.model.entity.PlatformPair;
import com.dorbedex.platform.platFormDetail.ui.PlatformDetailsActivity;
import com.dorbedex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.dorbedex.platform.platFormDetail.ui.PlatformMarketAdapter;
import com.dorbedex.platform.platFormDetail.ui.PlatformMarketSubFragment;
import com.dorbedex.platform.platFormDetail.ui.PlatformNewCoinFragment;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.AppServer;

/** An exchange's detail screen from its intent: summary, spot pairs, new coins, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlatformDetailsActivityTest {
    @ClassRule
    public static final AppServer server = new AppServer();

    private static PlatformDetailsActivity open(String code, String name) {
        PlatformDetailsActivityKt.start(RuntimeEnvironment.getApplication(), code, name);
        // start() is given the application, so the intent is taken from the application's shadow
        // rather than an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(PlatformDetailsActivity.class, intent).setup().get();
    }

    private static void tab(PlatformDetailsActivity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.platform_tabs)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(View root, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(list)).getAdapter();
        // A list with no adapter yet counts as 0 rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static boolean shown(View root, int list) {
        // A section is shown or hidden through the RecyclerView's parent, so that parent's
        // visibility is read.
        return ((View) root.findViewById(list).getParent()).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theSummaryShowsTheExchangesDetailsLabelsContactsAndTeam() throws Exception {
        // Counts before opening let the slices below cover only this screen's requests.
        int details = queries(server, "api/v2/exchange/detail").size();
        int teams = queries(server, "api/v2/exchange/team").size();
        PlatformDetailsActivity screen = open("alphaex", "Alpha Exchange");
        View root = screen.getWindow().getDecorView();
        // Team agency and contacts arrive last, so waiting on both means the detail and team
        // answers are in.
        await(() -> count(root, R.id.rl_team_agency) == 1 && count(root, R.id.rv_contact) == 2);
        // asked once each
        assertEquals(List.of(Map.of("code", "alphaex")), queries(server, "api/v2/exchange/detail").subList(details, details + 1));
        // Exactly one more request of each kind: the screen asks only once.
        assertEquals(details + 1, queries(server, "api/v2/exchange/detail").size());
        assertEquals(List.of(Map.of("code", "alphaex")), queries(server, "api/v2/exchange/team").subList(teams, teams + 1));
        assertEquals(teams + 1, queries(server, "api/v2/exchange/team").size());
        assertEquals("Alpha Exchange", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // The first child of details_view carries the exchange name, like the title.
        assertEquals("Alpha Exchange", ((TextView) ((ViewGroup) root.findViewById(R.id.details_view)).getChildAt(0)).getText().toString());
        assertEquals(1, count(root, R.id.rcv_token));
        assertEquals(3, count(root, R.id.rv_list));
        assertEquals(2, count(root, R.id.rl_team_member));
        // known labels only, in the fixed order spot, futures, fiat, otc, mining, option, dex
        assertEquals(List.of("spot", "mining", "dex"),
                ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.lab_glist)).getAdapter()).getData());

        RecyclerView contacts = root.findViewById(R.id.rv_contact);
        // Tapping a contact value copies it to the clipboard and shows a "Copied" toast.
        contacts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contact_value).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://alphaex.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        TextView link = root.findViewById(R.id.tv_contact);
        // tv_contact holds a ClickableSpan over "About". Calling its onClick directly starts
        // AboutActivity.
        ClickableSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
        assertEquals("About", link.getText().subSequence(((Spanned) link.getText()).getSpanStart(spans[0]),
                ((Spanned) link.getText()).getSpanEnd(spans[0])).toString());
        spans[0].onClick(link);
        assertEquals(AboutActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyTokensContactsTeamAndAgencyHideTheirSectionsAndNoLabelsShowWithoutLabels() throws Exception {
        PlatformDetailsActivity screen = open("betaex", "Beta Exchange");
        View root = screen.getWindow().getDecorView();
        // betaex answers with empty lists, so the wait is for the sections to be hidden.
        await(() -> !shown(root, R.id.rl_team_agency) && !shown(root, R.id.rv_contact));
        assertFalse(shown(root, R.id.rcv_token));
        assertFalse(shown(root, R.id.rl_team_member));
        assertEquals(1, count(root, R.id.rv_list));
        // labelsId names spot, but labels is empty
        assertEquals(0, count(root, R.id.lab_glist));
    }

    private static PlatformMarketAdapter pairs(PlatformDetailsActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rcv_platform_market);
        // The first ConcatAdapter child holds the pair rows.
        return (PlatformMarketAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
    }

    private static String titles(PlatformMarketAdapter adapter) {
        return adapter.getCurrentList().stream().map(PlatformPair::getTitle).collect(Collectors.joining(","));
    }

    private static List<String> markets(PlatformDetailsActivity screen) {
        LinearLayout choices = screen.findViewById(R.id.market_choices);
        List<String> labels = new ArrayList<>();
        // Each child of market_choices is a TextView for one market.
        for (int i = 0; i < choices.getChildCount(); i++) {
            labels.add(((TextView) choices.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    private static void pick(PlatformDetailsActivity screen, String market) {
        LinearLayout choices = screen.findViewById(R.id.market_choices);
        for (int i = 0; i < choices.getChildCount(); i++) {
            // Every child whose text matches is clicked; the labels are distinct, so that is one.
            if (((TextView) choices.getChildAt(i)).getText().toString().equals(market)) {
                choices.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void theSpotPairsPageSortFilterByTheHostsMarketsAndPreloadTheNextPage() throws Exception {
        String path = "api/v2/exchange/pairs";
        PlatformDetailsActivity screen = open("alphaex", "Alpha Exchange");
        tab(screen, 1);
        await(() -> pairs(screen).getCurrentList().size() == 4);
        int calls = queries(server, path).size();
        // The page's first request is type 0, page 1, 30 per page, with no market key.
        assertEquals(Map.of("type", "0", "code", "alphaex", "page", "1", "per_page", "30", "webp", "1"), queries(server, path).get(calls - 1));
        assertEquals("BTC/USDT,ETH/USDT,SOL/USDT,ETH/BTC", titles(pairs(screen)));
        assertEquals("Pair / volume", ((TextView) ((ViewGroup) screen.findViewById(R.id.sub_title)).getChildAt(0)).getText().toString());
        // The choices are All followed by the markets USDT and BTC.
        assertEquals(List.of("All", "USDT", "BTC"), markets(screen));

        pick(screen, "BTC");
        // Picking BTC reloads from page 1 with market=BTC and shows only ETH/BTC.
        await(() -> titles(pairs(screen)).equals("ETH/BTC"));
        assertEquals("BTC", queries(server, path).get(calls).get("market"));
        assertEquals("1", queries(server, path).get(calls).get("page"));

        pick(screen, "All");
        await(() -> pairs(screen).getCurrentList().size() == 4);
        // Picking All leaves the market key out entirely rather than sending it empty.
        assertNull(queries(server, path).get(calls + 1).get("market"));

        SortView price = screen.findViewById(R.id.sort_price);
        price.performClick();
        // The first price tap sends sort=price, orderby=desc from page 1.
        await(() -> queries(server, path).size() == calls + 3);
        // awaitRequests on the page's view model waits until its request has finished. The looper
        // idle then applies the answer, so the unchanged order shown is the desc answer's order.
        awaitRequests(((PlatformMarketSubFragment) screen.getSupportFragmentManager().findFragmentByTag(PlatformDetailsActivity.PAGE + 1)).getMViewModel());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BTC/USDT,ETH/USDT,SOL/USDT,ETH/BTC", titles(pairs(screen)));
        Map<String, String> sorted = queries(server, path).get(calls + 2);
        assertEquals(List.of("price", "desc", "1"), List.of(sorted.get("sort"), sorted.get("orderby"), sorted.get("page")));
        // A second tap flips to asc, and the list comes back reversed.
        price.performClick();
        await(() -> titles(pairs(screen)).equals("ETH/BTC,SOL/USDT,ETH/USDT,BTC/USDT"));

        // Preloading page 2 keeps the price sort and the asc order.
        pairs(screen).getOnPreload().invoke(2);
        await(() -> queries(server, path).size() == calls + 5);
        Map<String, String> next = queries(server, path).get(calls + 4);
        assertEquals(List.of("2", "price", "asc"), List.of(next.get("page"), next.get("sort"), next.get("orderby")));
    }

    @Test
    public void anExchangeWithoutPairsShowsTheEmptyLayer() throws Exception {
        PlatformDetailsActivity screen = open("betaex", "Beta Exchange");
        tab(screen, 1);
        ContentLayout content = (ContentLayout) screen.findViewById(R.id.rcv_platform_market).getParent();
        await(() -> content.getCurrentLayer() == ContentLayout.LAYER_EMPTY);
        assertEquals(List.of("All"), markets(screen));
    }

    private static Fragment child(Fragment page, String tag) {
        return page.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theNewCoinPageShowsNewCoinsFirstAndSwitchesKeepingEachChild() throws Exception {
        PlatformDetailsActivity screen = open("alphaex", "Alpha Exchange");
        tab(screen, 2);
        // Page fragments are tagged PAGE plus their tab position.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag(PlatformDetailsActivity.PAGE + 2);
        // The page's children are tagged by their class name.
        String sub = "com.dorbedex.platform.platFormDetail.ui.PlatformNewCoinSubFragment";
        Fragment newCoins = child(page, sub);
        assertNotNull(newCoins);
        // The new-coin child starts with type 0 and the exchange's code in its arguments.
        assertEquals(0, newCoins.requireArguments().getInt("type"));
        assertEquals("alphaex", newCoins.requireArguments().getString("code"));

        ((RadioButton) screen.findViewById(R.id.rb_miner)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment miner = child(page, "com.dorbedex.platform.platFormDetail.ui.ExchangeMinerFragment");
        assertTrue(newCoins.isHidden());
        assertFalse(miner.isHidden());

        ((RadioButton) screen.findViewById(R.id.rb_new_coin)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Switching back reuses the same new-coin instance rather than making another.
        assertSame(newCoins, child(page, sub));
        assertFalse(newCoins.isHidden());
        assertTrue(miner.isHidden());

        // a view made again keeps the children
        screen.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        screen.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(newCoins, miner), page.getChildFragmentManager().getFragments());
        assertFalse(newCoins.isHidden());
    }

    @Test
    public void aNewCoinPageWithoutACodeHandsItsChildrenAnEmptyOne() {
        PlatformDetailsActivity screen = open("alphaex", "Alpha Exchange");
        PlatformNewCoinFragment page = new PlatformNewCoinFragment();
        // The page is added without arguments, so it has no exchange code to hand down.
        screen.getSupportFragmentManager().beginTransaction().add(R.id.platform_content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment child = child(page, "com.dorbedex.platform.platFormDetail.ui.PlatformNewCoinSubFragment");
        // The child gets an empty string as its code, not null.
        assertEquals("", child.requireArguments().getString("code"));
    }
}
