/*
 * Drives the launcher's exchange asset ranking and followed-exchange tabs through MainActivity. It
 * also calls PlatformFocusPresenter and PlatformPresenter directly against a view that records
 * their calls. openTab selects a tab by its title text and idles the looper so the tab's fragment
 * is in place. queries(server, path) returns every query map the server got for a path, so tests
 * index from a count taken before acting. Follow tests change the shared server's stored follows
 * through CommonService and undo them in finally, so later tests see none.
 */
package com.dorbedex.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;
import static standin.AppServer.queries;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.common.entity.FollowParam;
import com.dorbedex.common.view.SortView;
import com.dorbedex.market.model.entity.ResultMenuBase;
import com.dorbedex.platform.contract.PlatformContract;
import com.dorbedex.platform.contract.PlatformFocusContract;
import com.dorbedex.platform.model.entity.UserFocus;
import com.dorbedex.platform.platFormDetail.ui.PlatformDetailsActivity;
import com.dorbedex.platform.ui.ExchangeAssetFragment;
import com.dorbedex.platform.ui.PlatformFocusFragment;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.common.account.auth.SignHelper;
import app.common.repository.CommonService;
import app.di.providers.ApiModule;
import app.platform.presenter.PlatformFocusPresenter;
import app.platform.presenter.PlatformPresenter;
import common.lib.app.App;
import core.data.entity.platform.model.ExchangeAsset;
import dagger.hilt.EntryPoints;
import standin.AppServer;

/** The launcher's exchange tabs (asset ranking, followed exchanges) and their presenters, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExchangePagesTest {
    @ClassRule
    public static final AppServer server = new AppServer();

    private static final String LIST = "api/v2/exchange/list";

    /**
     * Each match is selected, and idling then runs the fragment change the selection posts.
     */
    private static MainActivity openTab(int title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().equals(main.getString(title))) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static ExchangeAssetFragment.ExchangeAssetAdapter assets(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The first ConcatAdapter child holds the exchange rows; later children hold things like a
        // load-more footer.
        return (ExchangeAssetFragment.ExchangeAssetAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
    }

    private static String names(MainActivity main) {
        return assets(main).getCurrentList().stream().map(ExchangeAsset::getName).collect(Collectors.joining(","));
    }

    @Test
    public void theAssetRankingPagesSortsRefreshesExplainsAndOpensAnExchange() throws Exception {
        // Requests from earlier tests stay in the log, so index calls is this screen's first list
        // request.
        int calls = queries(server, LIST).size();
        MainActivity main = openTab(R.string.tab_exchange_asset);
        await(() -> assets(main).getCurrentList().size() == 3);
        // The first page has page 1, 20 per page, and sort and asc as empty strings.
        assertEquals(Map.of("page", "1", "per_page", "20", "sort", "", "asc", "", "webp", "1"), queries(server, LIST).get(calls));
        assertEquals("Alpha Exchange,Beta Exchange,Gamma Exchange", names(main));
        ExchangeAssetFragment page = (ExchangeAssetFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // the list stays shown once a page is in
        assertEquals(ContentLayout.LAYER_CONTENT, page.getContentLayout().getCurrentLayer());
        SortView volume = main.findViewById(R.id.volume_sort);
        assertEquals("Assets (USD)", volume.getText().toString());

        // One tap on the volume sort sends asc=desc, reorders the rows and adds a down arrow to
        // the label.
        volume.performClick();
        await(() -> names(main).equals("Beta Exchange,Alpha Exchange,Gamma Exchange"));
        assertEquals(Map.of("page", "1", "per_page", "20", "sort", "", "asc", "desc", "webp", "1"), queries(server, LIST).get(calls + 1));
        assertEquals("Assets (USD) \u2193", volume.getText().toString());

        // only a SortView re-sorts
        page.onSortClick(main.findViewById(R.id.tv_tips));
        // Preloading page 2 keeps the desc order chosen before.
        assets(main).getOnPreload().invoke(2);
        await(() -> queries(server, LIST).size() == calls + 3);
        assertEquals(Map.of("page", "2", "per_page", "20", "sort", "", "asc", "desc", "webp", "1"), queries(server, LIST).get(calls + 2));

        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_layout);
        // The fragment's refresh listener is read from SwipeRefreshLayout's private mListener by
        // reflection and called directly, as a swipe is not simulated. Setting refreshing first
        // lets the wait see it cleared.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // A refresh asks for page 1 again and keeps the sort, so Beta stays first. It also turns
        // the refresh indicator off.
        await(() -> queries(server, LIST).size() == calls + 4 && !refresh.isRefreshing() && names(main).startsWith("Beta"));
        assertEquals("1", queries(server, LIST).get(calls + 3).get("page"));

        // The tips view opens a dialog whose view tree holds the exchange title string.
        main.findViewById(R.id.tv_tips).performClick();
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.platform_exchange_title)));

        RecyclerView list = main.findViewById(R.id.recycler_view);
        // After the sort, the first row is Beta Exchange. Its click starts the detail screen with
        // code and name extras.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlatformDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("betaex", detail.getStringExtra(PlatformDetailsActivity.EXTRA_CODE));
        assertEquals("Beta Exchange", detail.getStringExtra(PlatformDetailsActivity.EXTRA_NAME));
    }

    private static boolean hasText(View view, String text) {
        // hasText walks the view tree depth first and is true if any TextView holds exactly this
        // text.
        boolean found = view instanceof TextView && ((TextView) view).getText().toString().equals(text);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found |= hasText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Follows (1) or unfollows (2) the exchanges, as the search's follow does. */
    private static void follow(int type, String... codes) {
        CommonService service = EntryPoints.get(App.getApplication(), ApiModule.Services.class).commonService();
        for (String code : codes) {
            // blockingFirst waits for each request, so the follows are stored before the tab is
            // opened.
            service.editExchangeFocus(new FollowParam(type, code)).blockingFirst();
        }
    }

    private static String rows(MainActivity main) {
        ListView list = main.findViewById(R.id.lv_focus);
        List<String> codes = new ArrayList<>();
        // Each adapter item is an exchange code, joined in list order, for example
        // "gammaex,alphaex".
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            codes.add((String) list.getAdapter().getItem(i));
        }
        return String.join(",", codes);
    }

    @Test
    public void theFollowedTabListsWhatTheFollowStoredAndKeepsTheMenu() throws Exception {
        MainActivity empty = openTab(R.string.tab_exchange_focus);
        ContentLayout content = empty.findViewById(R.id.content_layout);
        // With nothing followed, the tab settles on the empty layer.
        await(() -> content.getCurrentLayer() == ContentLayout.LAYER_EMPTY);

        follow(1, "gammaex", "alphaex");
        try {
            MainActivity main = openTab(R.string.tab_exchange_focus);
            PlatformFocusFragment page = (PlatformFocusFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
            // Rows come back in the order followed, gammaex then alphaex. The menu is loaded
            // separately, hence the second condition.
            await(() -> rows(main).equals("gammaex,alphaex") && page.getMenu() != null);
            assertEquals(ContentLayout.LAYER_CONTENT, page.getContent().getCurrentLayer());
            List<Map<String, String>> asked = queries(server, "api/v2/exchange/focus");
            // The tab asks for page 1 with empty keyword and type.
            assertEquals(Map.of("page", "1", "per_page", "20", "keyword", "", "type", ""), asked.get(asked.size() - 1));
            assertEquals(List.of("Spot", "Futures"), page.getMenu().getList().stream().map(ResultMenuBase.RecomendBean::getName).collect(Collectors.toList()));
        } finally {
            // Unfollowing in finally keeps the shared server empty of follows even when an
            // assertion fails.
            follow(2, "gammaex", "alphaex");
        }
    }

    /** The presenters' calls on their view, one line each. */
    private static final class RecordingView implements PlatformFocusContract.View, PlatformContract.View {
        final List<String> calls = new ArrayList<>();
        /**
         * The lifecycle is set to RESUMED in the constructor, so the view reports itself active to
         * anything that observes it.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        /**
         * A real ContentLayout lets a presenter switch layers and the test read the layer it
         * chose.
         */
        final ContentLayout content = new ContentLayout(RuntimeEnvironment.getApplication());

        RecordingView() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        private static String names(ResultMenuBase menu) {
            return menu.getList().stream().map(ResultMenuBase.RecomendBean::getName).collect(Collectors.joining(","));
        }

        @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public ContentLayout getContent() { return content; }
        @Override public void showFocusList(List<UserFocus.Item> list) {
            calls.add("focus " + list.stream().map(UserFocus.Item::getPlatform).collect(Collectors.joining(",")));
        }
        @Override public void showMenu(ResultMenuBase menu) { calls.add("show " + names(menu)); }
        @Override public void refreshMenu(ResultMenuBase menu) { calls.add("refresh " + names(menu)); }
    }

    @Test
    public void theFollowedListAsksForItsLabelAndKeywordAndShowsAnEmptyAnswerEmpty() throws Exception {
        RecordingView view = new RecordingView();
        PlatformFocusPresenter presenter = new PlatformFocusPresenter(view);
        // start() runs before any load, as the screen would.
        presenter.start();
        presenter.loadFocusList(2, "spot", "alpha");
        await(() -> view.calls.size() == 1);
        List<Map<String, String>> sent = queries(server, "api/v2/exchange/focus");
        // Page, label type and keyword pass through as given; per_page stays 20.
        assertEquals(Map.of("page", "2", "per_page", "20", "type", "spot", "keyword", "alpha"), sent.get(sent.size() - 1));
        // An empty answer still calls showFocusList, with nothing after "focus ", and the
        // presenter switches the content to the empty layer.
        assertEquals(List.of("focus "), view.calls);
        assertEquals(ContentLayout.LAYER_EMPTY, view.content.getCurrentLayer());
    }

    @Test
    public void aSavedMenuIsTheUsersAndSigningOutSavesNone() throws Exception {
        RecordingView view = new RecordingView();
        PlatformPresenter presenter = new PlatformPresenter(view);
        // Setting SignHelper.USER_PROPERTY makes the presenter act for signed-in user "7".
        // Clearing it in finally leaves later steps and tests signed out.
        System.setProperty(SignHelper.USER_PROPERTY, "7");
        try {
            // A signed-in save is read back: loadMenu calls showMenu and then refreshMenu with
            // "Options".
            presenter.updateMenu(List.of(new ResultMenuBase.RecomendBean(3, "Options")));
            await(() -> queries(server, "api/v2/menu/update").size() == 1);
            presenter.loadMenu();
            await(() -> view.calls.size() == 2);
            assertEquals(List.of("show Options", "refresh Options"), view.calls);
        } finally {
            System.clearProperty(SignHelper.USER_PROPERTY);
        }
        // Signed out, the update still reaches the server, as the second request shows. The next
        // load returns the default Spot,Futures rather than DEX.
        presenter.updateMenu(List.of(new ResultMenuBase.RecomendBean(4, "DEX")));
        await(() -> queries(server, "api/v2/menu/update").size() == 2);
        presenter.loadMenu();
        await(() -> view.calls.size() == 4);
        assertEquals(List.of("show Spot,Futures", "refresh Spot,Futures"), view.calls.subList(2, 4));
        // A load while signed out must not end on the error layer.
        assertFalse(view.content.getCurrentLayer() == ContentLayout.LAYER_ERROR);
    }
}
