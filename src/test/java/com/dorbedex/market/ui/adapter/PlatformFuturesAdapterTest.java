/*
 * Drives PlatformFuturesAdapter inside a real RecyclerView in a launched MainActivity and checks
 * how taps change its list. showList submits a header row (type 0) and three contract rows (type
 * 1). tap clicks a child view, then polls until two things hold: the adapter's current list
 * matches the expected rows, and the RecyclerView has laid out that many children. Both sides of
 * the match are "type:hashCode" strings, and rowsOf builds the expected side. The header must stay
 * first, because rowsOf takes it from the current list rather than from the caller's arguments.
 */
package com.dorbedex.market.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.Futures.FuturesDetailsActivity;
import standin.AppServer;
import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.common.entity.SubMultiType;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.platform.platFormDetail.model.entity.ContractListHeaderBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The futures list: a contract row opens its detail row beneath, or the futures screen. */
@RunWith(RobolectricTestRunner.class)
public class PlatformFuturesAdapterTest {
    /**
     * Only the ticker id, coin code and kline flag vary between rows; every other value is fixed.
     * That is why the percent check reads the same "12.5" whichever contract's detail row is open.
     */
    private static CoinMarketListItem contract(String tickerid, String code, boolean kline) {
        return new CoinMarketListItem(code, tickerid, "BTC", "binance", "USDT", 67000, 67010, 68000, 66000, 3.2e9, 48000, 1.5,
                "12.5", kline, false);
    }

    /**
     * quarterly and swap differ only in ticker id, so only their hash codes tell their rows apart
     * in the expected lists.
     */
    private final CoinMarketListItem quarterly = contract("binance_btc_q", "bitcoin", false);
    private final CoinMarketListItem swap = contract("binance_btc_swap", "bitcoin", false);
    /**
     * The only row with kline true; the second test shows that tapping it starts the futures
     * screen instead of opening a detail row.
     */
    private final CoinMarketListItem perpetual = contract("binance_btc_usdt", "bitcoin", true);
    private MainActivity host;
    private PlatformFuturesAdapter adapter;
    private RecyclerView list;

    @Before
    public void showList() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        adapter = new PlatformFuturesAdapter(host);
        list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Without an item animator, inserted and removed rows are laid out at once, so
        // getChildAt(position) follows list order as soon as the wait in tap ends.
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        // A tall fixed size keeps every row on screen: the header, three contracts and at most one
        // detail row. The child count can therefore equal the list size.
        host.setContentView(list, new ViewGroup.LayoutParams(800, 3000));
        adapter.submitList(List.of(new SubMultiType<Object>(0, new ContractListHeaderBean("", "BTC"), false),
                new SubMultiType<Object>(1, quarterly, false), new SubMultiType<Object>(1, swap, false),
                new SubMultiType<Object>(1, perpetual, false)));
        // Runs pending main-looper work so submitList's diff is applied and the rows are bound
        // before any test reads a child view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at position and waits for the list it leads to: each row's type and content. */
    private void tap(int position, Object... expected) throws InterruptedException {
        list.getChildAt(position).performClick();
        List<Object> rows = new ArrayList<>();
        AppServer.await(() -> {
            rows.clear();
            // Each row is reduced to "type:hash" of its content, rebuilt on every poll because the
            // list may still be changing.
            adapter.getCurrentList().forEach(row -> rows.add(row.getType() + ":" + ((Object) row.getContent()).hashCode()));
            // Also waits for the child count and for layout to finish, so a following getChildAt
            // sees the new rows and not the ones before the tap.
            return rows.equals(rowsOf(expected)) && list.getChildCount() == rows.size() && !list.isComputingLayout();
        });
    }

    private List<Object> rowsOf(Object... typesAndContents) {
        List<Object> rows = new ArrayList<>();
        // The expected list starts with the header taken from the adapter itself, so callers pass
        // only the rows after it, as pairs of type and content.
        rows.add("0:" + adapter.getCurrentList().get(0).getContent().hashCode());
        for (int i = 0; i < typesAndContents.length; i += 2) {
            // Arguments are read in pairs; an odd count would read past the end and throw.
            rows.add(typesAndContents[i] + ":" + typesAndContents[i + 1].hashCode());
        }
        return rows;
    }

    @Test
    public void aContractOpensItsDetailRowBeneathOneAtATimeAndASecondTapClosesIt() throws Exception {
        assertEquals("BTC", ((TextView) list.getChildAt(0).findViewById(R.id.tv_section_name)).getText().toString());
        // Tapping quarterly at child 1 inserts a type -100 row for the same contract right after
        // it. Child 2 is then that detail row, whose percent is "12.5" with a sign added.
        tap(1, 1, quarterly, -100, quarterly, 1, swap, 1, perpetual);
        assertEquals("12.5%", ((TextView) list.getChildAt(2).findViewById(R.id.tv_percent)).getText().toString());

        // the swap row moved down when the detail row went in: the tap still opens its own row
        tap(3, 1, quarterly, 1, swap, -100, swap, 1, perpetual);
        // Tapping quarterly while swap's row is open removes swap's row and opens quarterly's, so
        // at most one type -100 row exists.
        tap(1, 1, quarterly, -100, quarterly, 1, swap, 1, perpetual);
        // A second tap on the row whose detail is open removes it, leaving the four rows from
        // showList.
        tap(1, 1, quarterly, 1, swap, 1, perpetual);
    }

    @Test
    public void theDetailRowFollowsAndOpensTheCoinAndAChartContractOpensTheFuturesScreen() throws Exception {
        // With no detail row open, swap sits at child 2. Its detail row goes to child 3, and
        // perpetual moves down to child 4.
        tap(2, 1, quarterly, 1, swap, -100, swap, 1, perpetual);
        list.getChildAt(3).findViewById(R.id.btn_follow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Follow publishes the very swap instance behind the detail row, not a copy.
        assertSame(swap, adapter.getBtnFollowClickObserver().getValue());
        // The pairs area of the detail row starts CoinDetailActivity with the contract's coin
        // code.
        list.getChildAt(3).findViewById(R.id.cl_pairs_layout).performClick();
        Intent coin = shadowOf(host).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), coin.getComponent().getClassName());
        assertEquals("bitcoin", coin.getStringExtra(CoinDetailActivity.EXTRA_CODE));

        list.getChildAt(4).performClick();
        Intent futures = shadowOf(host).getNextStartedActivity();
        assertEquals(FuturesDetailsActivity.class.getName(), futures.getComponent().getClassName());
        assertEquals("binance_btc_usdt", futures.getStringExtra(FuturesDetailsActivity.EXTRA_TICKER_ID));
        // The chart contract's tap leaves the list unchanged: header, three contracts and swap's
        // detail row make five.
        assertEquals(5, adapter.getCurrentList().size());
    }
}
