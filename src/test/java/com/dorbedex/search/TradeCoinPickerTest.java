/*
 * Drives the trade-coin picker fragment inside SearchTradeAddActivity by typing into its search
 * box. Each test polls with await until the picker's adapter holds the expected coin codes, which
 * come back from the AppServer class rule. The helpers re-measure and re-lay out the picker's
 * RecyclerView on every read so view holders exist, and they join the adapter's coin codes into
 * one space-separated string for comparison. Tapping a coin finishes the host with RESULT_OK and
 * the coin in the "option" extra. The exchange adapter test instead checks that the tapped item is
 * posted to the adapter's observer.
 */
package com.dorbedex.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedex.R;
import com.dorbedex.coincompose.model.entity.TradeCoinInfo;
import com.dorbedex.coincompose.tradesum.ui.SearchTradeAddActivity;
import com.dorbedex.coincompose.tradesum.ui.SearchTradeExchangeAdapter;
import com.dorbedex.common.view.recyclerview.LoadListView;
import com.dorbedex.search.model.entity.SearchExchangeResult;
import com.xh.lib.view.ContentLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.stream.Collectors;

import standin.AppServer;

/** The trade-coin picker in its host, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TradeCoinPickerTest {
    /**
     * A single server serves the whole class and keeps every call, so assertions read the latest
     * call rather than a fixed index.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    private final SearchTradeAddActivity activity = Robolectric.buildActivity(SearchTradeAddActivity.class).setup().get();
    /**
     * Looked up right after setup, so this assumes the picker fragment is already attached in the
     * search_content container.
     */
    private final Fragment picker = activity.getSupportFragmentManager().findFragmentById(R.id.search_content);

    private RecyclerView list() {
        RecyclerView list = picker.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<TradeCoinInfo, ?> adapter() {
        // This unchecked cast holds only while the list keeps the picker's own adapter. The
        // exchange test swaps in another adapter and does not call this afterwards.
        return (BaseQuickAdapter<TradeCoinInfo, ?>) list().getAdapter();
    }

    private String codes() {
        return adapter().getData().stream().map(TradeCoinInfo::getCode).collect(Collectors.joining(" "));
    }

    /**
     * Setting the text is the only search trigger used, so these tests depend on the screen
     * reacting to text changes in et_search.
     */
    private void search(String key) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(key);
    }

    private boolean titleShown() {
        return picker.getView().findViewById(R.id.tv_option_title).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aKeywordPagesTheCoinSearchAndATapReturnsTheCoin() throws Exception {
        // Waiting for the default coins first ensures the initial load has landed, so later waits
        // cannot match leftover default data.
        await(() -> codes().equals("bitcoin ethereum tether"));
        search("sol");
        await(() -> codes().equals("solana"));
        assertEquals("api/v3/coin/search", server.calls().get(server.calls().size() - 1).path);
        // With a keyword the option title is hidden. The empty-keyword test shows it returning
        // once the box is cleared.
        assertTrue(!titleShown());

        // list() lays the list out again first, so the view holder at position 0 exists to be
        // tapped.
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("SOL", ((TradeCoinInfo) shadow.getResultIntent().getSerializableExtra("option")).getSymbol());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyKeywordShowsTheDefaultCoinsAgain() throws Exception {
        await(() -> codes().equals("bitcoin ethereum tether"));
        search("eth");
        await(() -> codes().equals("ethereum tether"));
        search("");
        await(() -> codes().equals("bitcoin ethereum tether") && titleShown());
    }

    @Test
    public void aFullPageLoadsTheNextAShortPageEndsAndNoMatchShowsTheEmptyLayerTillTheKeywordIsCleared() throws Exception {
        ((LoadListView) list()).setPageSize(2);
        // With a page size of 2, "n" fills the first page with bitcoin and solana, so a second
        // page is requested. That page comes back short, with nothing further added, so the
        // adapter moves to LOAD_MORE_END.
        search("n");
        await(() -> codes().equals("bitcoin solana") && adapter().getLoadMoreStatus() == BaseQuickAdapter.LOAD_MORE_END);
        assertEquals("2", server.calls().get(server.calls().size() - 1).query.get("page"));
        search("zzz");
        // A keyword with no match switches the fragment's ContentLayout to the empty layer.
        // Clearing the keyword brings back the content layer and the default coins.
        await(() -> ((ContentLayout) picker.getView()).getCurrentLayer() == ContentLayout.LAYER_EMPTY);
        search("");
        await(() -> codes().equals("bitcoin ethereum tether") && ((ContentLayout) picker.getView()).getCurrentLayer() == ContentLayout.LAYER_CONTENT);
    }

    @Test
    public void exchangePickerRowsPostTheTappedExchange() {
        // The exchange adapter is placed on the picker's list only to reuse an attached list. The
        // looper idle lets the submitted list reach the rows before they are read.
        SearchTradeExchangeAdapter exchanges = new SearchTradeExchangeAdapter(activity);
        RecyclerView list = list();
        list.setAdapter(exchanges);
        exchanges.submitList(List.of(new SearchExchangeResult("binance", "", "Binance", false), new SearchExchangeResult("kraken", "", "Kraken", false)));
        shadowOf(Looper.getMainLooper()).idle();
        View kraken = list().getChildAt(1);
        assertEquals("Kraken", ((TextView) kraken.findViewById(R.id.tv_content)).getText().toString());
        kraken.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame checks that the observer receives the very item object from the current list,
        // not just an equal copy.
        assertSame(exchanges.getCurrentList().get(1), exchanges.getItemObserver().getValue());
    }
}
