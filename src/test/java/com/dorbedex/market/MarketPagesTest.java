/*
 * Checks the launcher's market pages against the AppServer rule's server, covering the my-market
 * coin list with its groups, sorting, following and expansion, and the new-listing columns with
 * their texts, links, dialogs, picker and heights. Each test opens MainActivity on the tab whose
 * title matches, then acts through clicks or through presenters and view models taken from the
 * shown fragment. It then waits for the answers to reach the views. Requests are read back through
 * lastCall over the server's recorded calls, and rows through the RecyclerView's laid-out children
 * rather than its adapter data.
 */
package com.dorbedex.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.market.model.NewCoinViewModel;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.market.model.entity.MarketSubExpandItem;
import com.dorbedex.market.model.entity.OptionGroupBean;
import com.dorbedex.market.model.entity.PublishCoin;
import com.dorbedex.market.ui.NewCoinPublishFragment;
import com.dorbedex.market.ui.view.CoinRecommandView;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.view.ContentLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.App.storage.PreferenceStore;
import app.market.presenter.MarketMinePresenter;
import standin.AppServer;
import standin.StandInServer;

/** The launcher's market tabs, "my market" and the new listings, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MarketPagesTest {
    /**
     * An instance rule: JUnit builds a new test object per test, so each test gets its own server
     * and its own list of calls.
     */
    @Rule
    public final AppServer server = new AppServer();

    /**
     * Selects each tab whose text equals the given string, then idles the looper so the
     * selection's queued work runs before return. A title that matches no tab leaves the default
     * tab shown.
     */
    private static MainActivity openTab(int title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (main.getString(title).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Iterates over a copy of the recorded calls, so the loop sees a fixed list even while
     * requests keep arriving. Returns the last match, or null.
     */
    private StandInServer.Call lastCall(String path) {
        StandInServer.Call found = null;
        for (StandInServer.Call call : new ArrayList<>(server.calls())) {
            found = call.path.equals(path) ? call : found;
        }
        return found;
    }

    /** The rows' symbols, as the list shows them. */
    private static List<String> rows(RecyclerView list) {
        // Reads only the children currently laid out, in screen order, so an entry without a view
        // is not counted.
        List<String> symbols = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            symbols.add(text(list.getChildAt(i), R.id.tv_symbol));
        }
        return symbols;
    }

    /**
     * Depth-first search: a TextView matches only on its exact whole text, a ViewGroup matches
     * when any descendant does, and any other view never matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        boolean found = false;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found |= shows(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /**
     * Unchecked cast: the adapter is taken to be a BaseQuickAdapter of MultiItemEntity. getData
     * returns the entries as the adapter holds them, including expanded child rows.
     */
    @SuppressWarnings("unchecked")
    private static List<MultiItemEntity> entries(RecyclerView list) {
        return ((BaseQuickAdapter<MultiItemEntity, ?>) list.getAdapter()).getData();
    }

    @Test
    public void myMarketLoadsTheRestoredGroupAndReloadsInATappedSort() throws Exception {
        // Written before the activity opens, as id and name joined by a comma, so the page
        // restores group 12 instead of the groupid 0 seen when nothing is stored.
        PreferenceStore.putString("current_selected_group_id", "12,Layer 1");
        MainActivity main = openTab(R.string.tab_my_market);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        await(Duration.ofMillis(10), () -> rows(list).equals(Arrays.asList("BTC", "ETH", "SOL")));

        // The restored id reaches the focus request as groupid.
        assertEquals("12", lastCall("api/v5/coin/focus").query.get("groupid"));
        assertEquals("Price (USD)", text(main.getWindow().getDecorView(), R.id.price_sort));
        assertEquals("+4.50%", text(list.getChildAt(2), R.id.tv_change));
        // The group header lists all favourites, then the selected group, separated by " | ".
        await(Duration.ofMillis(10), () -> text(main.getWindow().getDecorView(), R.id.tv_groups).equals("All favourites | Layer 1"));

        // a second tap sorts ascending; the header keeps its title
        main.findViewById(R.id.price_sort).performClick();
        // After the second click the request carries sort=price, orderby=asc and page=1. The rows
        // come back in reverse order, and an arrow is appended to the header text.
        main.findViewById(R.id.price_sort).performClick();
        await(Duration.ofMillis(10), () -> rows(list).equals(Arrays.asList("SOL", "ETH", "BTC")));
        StandInServer.Call sorted = lastCall("api/v5/coin/focus");
        assertEquals("price", sorted.query.get("sort"));
        assertEquals("asc", sorted.query.get("orderby"));
        assertEquals("1", sorted.query.get("page"));
        assertEquals("Price (USD) \u2191", text(main.getWindow().getDecorView(), R.id.price_sort));
    }

    @Test
    public void aNewEmptyGroupShowsTheEmptyLayerAndFollowEditsReloadTheList() throws Exception {
        MainActivity main = openTab(R.string.tab_my_market);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // With no stored group, four rows load and the request sends groupid 0.
        await(Duration.ofMillis(10), () -> rows(list).size() == 4);
        assertEquals("0", lastCall("api/v5/coin/focus").query.get("groupid"));
        MarketMineFragment page = (MarketMineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // A presenter made on the shown fragment, so its results reach the same views the test
        // reads.
        MarketMinePresenter presenter = new MarketMinePresenter(page);

        // unfollowing a followed coin: the list reloads without it
        presenter.toggleFollow(new CoinMarketListItem("tether", "", "", "", "", 1.0, 0, 0, 0, 0, 0, 0.0, "", false, true, "", "USDT"), entries(list), "trader");
        // The reload drops USDT, leaving three rows. The edit body carries type 2 and the coin's
        // code, "tether".
        await(Duration.ofMillis(10), () -> rows(list).equals(Arrays.asList("BTC", "ETH", "SOL")));
        assertEquals("{\"type\":2,\"code\":\"tether\"}", lastCall("api/v2/coin/edit_focus").body);

        // the add-group dialog asks for the name (its buttons do nothing); the presenter creates it
        page.showAddGroupDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Searches the whole dialog view tree for the prompt string, so the test needs no view id.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.group_input_group_name)));
        presenter.createGroup("Watch");
        // The header gains "| Watch" once the creation has been answered.
        await(Duration.ofMillis(10), () -> text(main.getWindow().getDecorView(), R.id.tv_groups).endsWith("| Watch"));
        // Selecting group 13 stores it as "13,Watch" and loads a list with no rows. The content
        // layout therefore switches to its empty layer, whose view is a CoinRecommandView.
        page.onOptionGroupSelected(new OptionGroupBean("13", "Watch", 0, 0, false));
        ContentLayout content = main.findViewById(R.id.content_layout);
        await(Duration.ofMillis(10), () -> content.getCurrentLayer() == ContentLayout.LAYER_EMPTY);
        assertEquals(View.VISIBLE, content.getEmptyView().getVisibility());
        assertTrue(content.getEmptyView() instanceof CoinRecommandView);
        assertEquals("13,Watch", PreferenceStore.getString("current_selected_group_id", ""));

        // the group shown again, or none, changes nothing
        StandInServer.Call load = lastCall("api/v5/coin/focus");
        page.onOptionGroupSelected(new OptionGroupBean("13", "Watch", 0, 0, false));
        page.onOptionGroupSelected(null);
        // When nothing should happen there is no condition to await, so the test sleeps and idles
        // the looper. It then checks that the latest focus call is still the same one and that the
        // layer has not changed.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(load, lastCall("api/v5/coin/focus"));
        assertEquals(ContentLayout.LAYER_EMPTY, content.getCurrentLayer());
    }

    @Test
    public void aTappedCoinLoadsExpandedAndGroupEditsKeepTheHeadersOrder() throws Exception {
        // Restores group 12, which loads three rows.
        PreferenceStore.putString("current_selected_group_id", "12,Layer 1");
        MainActivity main = openTab(R.string.tab_my_market);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        await(Duration.ofMillis(10), () -> rows(list).size() == 3);

        // Tapping the second row, ETH, expands it: a child CoinMarketListItem is inserted after
        // its header, so ETH appears twice among the rows.
        list.getChildAt(1).performClick();
        await(Duration.ofMillis(10), () -> rows(list).equals(Arrays.asList("BTC", "ETH", "ETH", "SOL")));
        // Entries: 0 is the BTC header, 1 the expanded ETH header, 2 the ETH child row and 3 the
        // SOL header.
        List<MultiItemEntity> shown = entries(list);
        assertTrue(((MarketSubExpandItem) shown.get(1)).isExpanded());
        assertTrue(shown.get(2) instanceof CoinMarketListItem);
        assertFalse(((MarketSubExpandItem) shown.get(0)).isExpanded());

        // the headers' codes in the order given; the expanded row is not sent again
        MarketMineFragment page = (MarketMineFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        MarketMinePresenter presenter = new MarketMinePresenter(page);
        // The list passed is SOL, the ETH header, the ETH child and BTC, so the expected body
        // holds three codes: solana, ethereum and bitcoin.
        presenter.modifyGroupCoins("Layer 1", Arrays.asList(shown.get(3), shown.get(1), shown.get(2), shown.get(0)));
        await(Duration.ofMillis(10), () -> lastCall("api/v5/coin/focus/group/coins") != null);
        assertEquals("{\"groupname\":\"Layer 1\",\"list\":[{\"code\":\"solana\"},{\"code\":\"ethereum\"},{\"code\":\"bitcoin\"}]}",
                lastCall("api/v5/coin/focus/group/coins").body);
        // refreshList reloads group 12, which now comes back SOL first. ETH stays expanded across
        // the reload.
        page.refreshList();
        await(Duration.ofMillis(10), () -> rows(list).equals(Arrays.asList("SOL", "ETH", "ETH", "BTC")));

        // focusPosition with group 12, code bitcoin and position 0 moves BTC to the top. The other
        // rows keep their order and the ETH expansion.
        presenter.focusPosition("12", "bitcoin", 0);
        await(Duration.ofMillis(10), () -> rows(list).equals(Arrays.asList("BTC", "SOL", "ETH", "ETH")));
    }

    @Test
    public void newListingsShowACoinAColumnWithItsLinkTextsAndPicker() throws Exception {
        // The new listings are laid out as columns in rcv_coin, three in all. At least two must be
        // laid out because the test reads children 0 and 1.
        MainActivity main = openTab(R.string.tab_new_coins);
        RecyclerView columns = main.findViewById(R.id.rcv_coin);
        await(Duration.ofMillis(10), () -> columns.getAdapter().getItemCount() == 3 && columns.getChildCount() >= 2);
        // The first load asks for page 1.
        assertEquals("1", lastCall("api/v2/coin/newpublish").query.get("page"));

        View aurora = columns.getChildAt(0);
        assertEquals("AUR", text(aurora, R.id.tv_coin_name));
        assertEquals("View", text(aurora, R.id.tv_go_details));
        assertEquals("Aurora Chain", text(aurora, R.id.tv_coin_name_ch));
        assertEquals(View.VISIBLE, aurora.findViewById(R.id.tv_release_time2).getVisibility());
        assertEquals("\u2605\u2605\u2605\u2605", text(aurora, R.id.rank_view));
        assertEquals(2, ((RecyclerView) aurora.findViewById(R.id.rcv_release_part)).getAdapter().getItemCount());
        // The link starts CoinDetailActivity, with the coin's code as EXTRA_CODE.
        aurora.findViewById(R.id.tv_go_details).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("aurora", detail.getStringExtra(CoinDetailActivity.EXTRA_CODE));

        // no link, no price, no start time, no texts
        View bolt = columns.getChildAt(1);
        // Each missing field gets its own filler: "None" for the link, "--" for the second name
        // line and "To be announced" for the price. The other price and the second time line are
        // hidden, and the no-data view is shown.
        assertEquals("None", text(bolt, R.id.tv_go_details));
        assertEquals("--", text(bolt, R.id.tv_coin_name_ch));
        assertEquals("To be announced", text(bolt, R.id.tv_local_price));
        assertEquals(View.GONE, bolt.findViewById(R.id.tv_other_price).getVisibility());
        assertEquals(View.GONE, bolt.findViewById(R.id.tv_release_time2).getVisibility());
        assertEquals(View.VISIBLE, bolt.findViewById(R.id.tv_no_data1).getVisibility());
        bolt.findViewById(R.id.tv_go_details).performClick();
        // Without a link, the tap starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        aurora.findViewById(R.id.tv_good_desc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog's text is the title and the description joined by a newline, matched as one
        // whole string.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Highlights\nFast finality for payments."));

        // The title opens a PopupWindow listing the same three coins. Child 1 has no time and
        // shows "--".
        main.findViewById(R.id.t_coin_title).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView coins = pop.getContentView().findViewById(R.id.rcv_pop_coin);
        await(Duration.ofMillis(10), () -> coins.getChildCount() == 3);
        assertEquals("--", text(coins.getChildAt(1), R.id.tv_coin_time));
        // Picking the third coin scrolls the columns until column 2 is fully visible, then closes
        // the popup.
        coins.getChildAt(2).performClick();
        await(Duration.ofMillis(10), () -> ((LinearLayoutManager) columns.getLayoutManager()).findLastCompletelyVisibleItemPosition() == 2);
        assertFalse(pop.isShowing());
    }

    @Test
    public void aPagePastTheLastShowsTheEmptyLayer() throws Exception {
        MainActivity main = openTab(R.string.tab_new_coins);
        RecyclerView columns = main.findViewById(R.id.rcv_coin);
        await(Duration.ofMillis(10), () -> columns.getAdapter().getItemCount() == 3);
        NewCoinPublishFragment page = (NewCoinPublishFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);

        // Page 2 returns no coins, so the layer turns empty while the three columns already shown
        // stay in the adapter.
        new ViewModelProvider(page).get(NewCoinViewModel.class).requestNewCoinPublish(2);
        ContentLayout content = main.findViewById(R.id.content_layout);
        await(Duration.ofMillis(10), () -> content.getCurrentLayer() == ContentLayout.LAYER_EMPTY);
        assertEquals(3, columns.getAdapter().getItemCount());
    }

    @Test
    public void aRefreshWithLongerListsSizesTheShownColumnsAsTheTitles() throws Exception {
        MainActivity main = openTab(R.string.tab_new_coins);
        RecyclerView columns = main.findViewById(R.id.rcv_coin);
        await(Duration.ofMillis(10), () -> columns.getAdapter().getItemCount() == 3 && columns.getChildCount() >= 2);
        NewCoinPublishFragment page = (NewCoinPublishFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        View allocations = main.findViewById(R.id.tv_allocation_title);
        View exchanges = main.findViewById(R.id.tv_exchange_title);
        // Height of the allocation title before the refresh, kept to check that it grows.
        int before = allocations.getLayoutParams().height;

        // the shown coins stay as they were; a new one has three allocations and three exchanges
        List<PublishCoin> coins = new ArrayList<>(((NewCoinPublishFragment.NewPublishCoinAdapter) columns.getAdapter()).getCurrentList());
        coins.add(new PublishCoin("dawn", "DWN", "Dawn", "", "", "", 0, 0, 0, 1, "", "",
                List.of(new PublishCoin.Allocation("a", 50), new PublishCoin.Allocation("b", 30), new PublishCoin.Allocation("c", 20)),
                List.of(new PublishCoin.Exchange("x", "X", ""), new PublishCoin.Exchange("y", "Y", ""), new PublishCoin.Exchange("z", "Z", ""))));
        ((MutableLiveData<PagingKt<PublishCoin>>) new ViewModelProvider(page).get(NewCoinViewModel.class).getNewCoinsPublish())
                .setValue(new PagingKt<>(4, 1, 1, coins));
        // Passes only when four columns are in the adapter, no layout is pending, and every
        // laid-out column's allocation and exchange containers match the heights of their title
        // cells.
        await(Duration.ofMillis(10), () -> {
            boolean lined = columns.getAdapter().getItemCount() == 4 && !columns.isLayoutRequested();
            for (int i = 0; i < columns.getChildCount(); i++) {
                View column = columns.getChildAt(i);
                lined &= column.findViewById(R.id.release_container).getLayoutParams().height == allocations.getLayoutParams().height
                        && column.findViewById(R.id.fl_exchange_container).getLayoutParams().height == exchanges.getLayoutParams().height;
            }
            return lined;
        });
        // The allocation title grew to fit the longer list.
        assertTrue(allocations.getLayoutParams().height > before);
    }
}
