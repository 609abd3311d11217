/*
 * Drives the coin detail screen's relevant, wallets and capital-flow tabs using the open, settle
 * and remakeView helpers from CoinDetailScreensTest, with the AppServer rule's server recording
 * every request so lastCall can check the query a page sent. Adapters the tabs use are also bound
 * to a standalone RecyclerView made with the screen as context; row measures and lays that list
 * out again at 480 by 1600 before returning the view at a position, so each call sees the
 * adapter's current data. Recorder is a canvas that captures the rects and texts BarChartView
 * draws, so bar edges and date label positions can be checked as numbers. The capital test also
 * calls the coin detail repository through a Hilt entry point to read a time type the tab never
 * requests.
 */
package com.dorbedex.coindetail;

import static com.dorbedex.coindetail.CoinDetailScreensTest.open;
import static com.dorbedex.coindetail.CoinDetailScreensTest.remakeView;
import static com.dorbedex.coindetail.CoinDetailScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.entity.CapitalTrendBean;
import com.dorbedex.coindetail.model.entity.CoinInfo;
import com.dorbedex.coindetail.model.entity.Holder;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.coindetail.ui.adapter.HolderAddressAdapter;
import com.dorbedex.coindetail.ui.adapter.HolderTop100Adapter;
import com.dorbedex.coindetail.ui.adapter.InstitutionAdapter;
import com.dorbedex.coindetail.ui.adapter.PlateAdapter;
import com.dorbedex.coindetail.ui.adapter.WalletListAdapter;
import com.dorbedex.coindetail.ui.fragment.WalletListFragment;
import com.dorbedex.coindetail.ui.fragment.capital.CapitalFragment;
import com.dorbedex.coindetail.ui.fragment.relevant.PlateFragment;
import com.dorbedex.coindetail.ui.fragment.relevant.RelateCoinFragment;
import com.dorbedex.coindetail.ui.fragment.relevant.RelevantFragment;
import com.dorbedex.coindetail.ui.view.BarChartView;
import com.dorbedex.concept.ui.ConceptActivity;
import com.dorbedex.rank.model.entity.ConceptData;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.httplib.entity.Result;
import com.xh.lib.view.ContentLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.di.providers.ApiModule;
import base.core.ui.theme.color.ColorHelper;
import common.lib.app.App;
import dagger.hilt.EntryPoints;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.AppServer;
import standin.StandInServer;

/**
 * The coin detail screen's relevant, wallets and capital-flow tabs, from the screen's intent,
 * against the stand-in server; the holder and coin-row adapters and the holder chart bound in it.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailMoreTabsTest {
    /**
     * Shared by all tests; its call log spans every test, which is why lastCall reads the newest
     * matching call.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /** The page of the screen's tab with the given title, after the tab is chosen. */
    private static Fragment tab(CoinDetailActivity screen, int title) {
        TabLayout tabs = screen.findViewById(R.id.coin_detail_tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by their shown text against the string resource, so each tab is
            // found by its title and not by its position.
            if (screen.getString(title).contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // Selecting a tab swaps fragments asynchronously; settling first makes the content
        // container hold the new page. A title with no tab returns whatever page was already
        // shown.
        settle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.coin_detail_content);
    }

    private static StandInServer.Call lastCall(String path) {
        List<StandInServer.Call> calls = server.calls();
        // Walks back from the newest call, so the most recent request to the path wins.
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.equals(path)) {
                return calls.get(i);
            }
        }
        // The path was never called.
        return null;
    }

    /** A list of the screen's size with the adapter, laid out. */
    private static RecyclerView list(CoinDetailActivity screen, BaseQuickAdapter<?, ?> adapter) {
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // bindToRecyclerView sets this adapter on the list; the list is never added to the
        // screen's views.
        adapter.bindToRecyclerView(list);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out on every call creates view holders for the adapter's current
        // data, after setNewData or a recycle.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Only positions laid out within the 1600-pixel height have a holder; any other position
        // gives null here and the itemView access throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void theRelevantTabShowsThePlatesHoldingTheCoinByTheirWeeksChangeAndATapOpensTheConcept() throws Exception {
        CoinDetailActivity screen = open("bitcoin");
        RelevantFragment relevant = (RelevantFragment) tab(screen, R.string.coin_detail_relevant);
        // The plates page is a child fragment of the relevant page, tagged with its class name.
        PlateFragment plates = (PlateFragment) relevant.getChildFragmentManager().findFragmentByTag(PlateFragment.class.getName());
        RecyclerView list = (RecyclerView) plates.requireView();
        PlateAdapter adapter = (PlateAdapter) list.getAdapter();
        // Waits until the three plates have arrived.
        await(Duration.ofMillis(20), () -> adapter.getData().size() == 3);
        // The request asks for concepts holding this coin (coincode with isrelation 1), sorted by
        // change_w descending, page 0 with up to 100 per page.
        assertEquals(Map.of("sort", "change_w", "orderby", "desc", "page", "0", "per_page", "100", "coincode", "bitcoin", "isrelation", "1"),
                lastCall("api/v2/ranking/concept").query);
        assertEquals(List.of("Payments", "Layer 1", "Store of value"), adapter.getData().stream().map(ConceptData::getName).toList());

        View payments = row(list, 0);
        assertEquals("+0.60%", text(payments, R.id.number).getText().toString());
        // A change of 0.6 shows as +0.60% in the colour ColorHelper gives a positive 0.6.
        assertEquals(ColorHelper.getInstance().getColor(0.6), text(payments, R.id.number).getCurrentTextColor());
        assertEquals("Coins made for paying and settling.", text(payments, R.id.token_design_desc).getText().toString());
        assertEquals("a plate without tags hides the tag block", View.GONE, payments.findViewById(R.id.layout).getVisibility());
        RecyclerView tags = row(list, 1).findViewById(R.id.recycler_view);
        assertEquals(4, tags.getAdapter().getItemCount());
        // The third plate's holder is taken straight from the list so its views can be read by id.
        BaseViewHolder storeOfValue = (BaseViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("an empty description is hidden", View.GONE, storeOfValue.getView(R.id.token_design_desc).getVisibility());
        assertEquals("only the first sub-group's tags", List.of("Scarcity"),
                ((BaseQuickAdapter<?, ?>) ((RecyclerView) storeOfValue.getView(R.id.recycler_view)).getAdapter()).getData());

        // Tapping the card opens ConceptActivity with the plate's id and name.
        payments.performClick();
        Intent concept = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConceptActivity.class.getName(), concept.getComponent().getClassName());
        assertEquals("payments", concept.getStringExtra(ConceptActivity.EXTRA_ID));
        assertEquals("Payments", concept.getStringExtra(ConceptActivity.EXTRA_NAME));
    }

    @Test
    public void aRecycledPlateCardShowsItsOwnDescriptionAndTagsWithOneDecoration() {
        CoinDetailActivity screen = open("bitcoin");
        PlateAdapter adapter = new PlateAdapter(screen);
        RecyclerView list = list(screen, adapter);
        adapter.setNewData(new ArrayList<>(List.of(
                new ConceptData("bare", "Bare", "", 1.0, List.of()),
                new ConceptData("full", "Full", "Has tags.", -1.0, List.of(new ConceptData.SubsBean(List.of("A", "B")))))));
        // One holder bound first to the bare plate and then to the full one, as when a card is
        // reused while scrolling.
        BaseViewHolder card = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(card, 0);
        adapter.onBindViewHolder(card, 1);
        assertEquals(View.VISIBLE, card.getView(R.id.token_design_desc).getVisibility());
        assertEquals(View.VISIBLE, card.getView(R.id.layout).getVisibility());
        // Everything the bare plate hid must show again, and the tag list must still have exactly
        // one item decoration rather than one per bind.
        assertEquals(1, ((RecyclerView) card.getView(R.id.recycler_view)).getItemDecorationCount());
    }

    @Test
    public void theRelatedPageListsTheCoinsSharingAConceptAndATapOpensOne() throws Exception {
        CoinDetailActivity screen = open("bitcoin");
        RelevantFragment relevant = (RelevantFragment) tab(screen, R.string.coin_detail_relevant);
        // The rb_twitte button switches the relevant page to its related-coins child.
        relevant.requireView().findViewById(R.id.rb_twitte).performClick();
        settle();
        RelateCoinFragment related = (RelateCoinFragment) relevant.getChildFragmentManager().findFragmentByTag(RelateCoinFragment.class.getName());
        assertTrue(related.isVisible());
        // a view made again keeps the two pages, the related one shown
        List<Fragment> pages = relevant.getChildFragmentManager().getFragments();
        // remakeView destroys and rebuilds the page's view; the child fragments must be reused
        // rather than added again.
        remakeView(relevant);
        assertEquals(pages, relevant.getChildFragmentManager().getFragments());
        assertTrue(related.isVisible());
        RecyclerView list = (RecyclerView) related.requireView();
        InstitutionAdapter adapter = (InstitutionAdapter) list.getAdapter();
        await(Duration.ofMillis(20), () -> adapter.getData().size() == 3);
        // The related call sends the coin code and webp=1.
        assertEquals(Map.of("coincode", "bitcoin", "webp", "1"), lastCall("api/v4/coin/related").query);
        assertEquals(List.of("ethereum", "solana", "tether"), adapter.getData().stream().map(CoinInfo::getCode).toList());

        View ethereum = row(list, 0);
        assertEquals("ETH", text(ethereum, R.id.coinName).getText().toString());
        assertEquals("no native name hides it", View.GONE, ethereum.findViewById(R.id.coinSymbol).getVisibility());
        assertEquals("3,500.00", text(ethereum, R.id.price).getText().toString());
        // The USD price is the same number as the price, with a dollar sign in front.
        assertEquals("$3,500.00", text(ethereum, R.id.usdPrice).getText().toString());
        assertEquals("-0.80%", text(ethereum, R.id.upDownTextView).getText().toString());
        ethereum.performClick();
        Intent coin = shadowOf(screen).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), coin.getComponent().getClassName());
        assertEquals("ethereum", coin.getStringExtra(CoinDetailActivity.EXTRA_CODE));
        adapter.onItemClick(adapter, ethereum, 7);
        assertNull("no coin at the position opens nothing", shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theWalletsTabListsTheCoinsWalletsByRankAndACoinWithNoneShowsTheEmptyLayer() throws Exception {
        WalletListFragment wallets = (WalletListFragment) tab(open("bitcoin"), R.string.coin_detail_wallets);
        WalletListAdapter adapter = (WalletListAdapter) wallets.recyclerView.getAdapter();
        await(Duration.ofMillis(20), () -> !adapter.getData().isEmpty());
        assertEquals(Map.of("code", "bitcoin"), lastCall("api/v2/coin/wallets").query);
        // All 22 wallets arrive in the one reply, whose only query is the coin code.
        assertEquals(22, adapter.getData().size());
        assertEquals("Wallet 2", text(row(wallets.recyclerView, 0), R.id.wallet_name).getText().toString());
        // Having everything at once, the adapter ends paging instead of asking for more.
        assertEquals("the whole list closes paging", BaseQuickAdapter.LOAD_MORE_END, adapter.getLoadMoreStatus());
        assertFalse("the progress dialog is gone", ShadowDialog.getLatestDialog().isShowing());

        WalletListFragment none = (WalletListFragment) tab(open("solana"), R.string.coin_detail_wallets);
        // A coin with no wallets ends on the empty layer.
        await(Duration.ofMillis(20), () -> none.contentLayout.getCurrentLayer() == ContentLayout.LAYER_EMPTY);
        // The list still holds a WalletListAdapter, now with no rows.
        assertTrue(none.recyclerView.getAdapter() instanceof WalletListAdapter);
        assertEquals(0, ((WalletListAdapter) none.recyclerView.getAdapter()).getData().size());
    }

    @Test
    public void topHoldersShowTheBurnLabelOrTheVisibleExchangeAndOnlyAddressedRowsTakeTheLinkTap() {
        CoinDetailActivity screen = open("bitcoin");
        HolderTop100Adapter adapter = new HolderTop100Adapter(screen);
        RecyclerView list = list(screen, adapter);
        // A 1 in the fifth argument makes the row show the burn label instead of the exchange, a 1
        // in the sixth hides the exchange name, and the last holder has no address.
        List<Holder.Address> holders = List.of(
                new Holder.Address("0xburn", 12.5, 2_500_000, 0, 1, 0, "Binance"),
                new Holder.Address("0xexchange", 3.25, 640, 0, 0, 0, "Binance"),
                new Holder.Address("0xhidden", 1.0, 10, 0, 0, 1, "OKX"),
                new Holder.Address("", 0.5, 1, 0, 0, 0, "Kraken"));
        adapter.setNewData(new ArrayList<>(holders));
        View burn = row(list, 0);
        // This adapter shows the share value as it is, 12.5 becoming "12.5%", and shortens
        // 2,500,000 to 2.50M.
        assertEquals("12.5%", text(burn, R.id.tv_holder_percent).getText().toString());
        assertEquals("2.50M", text(burn, R.id.tv_holder_count).getText().toString());
        // The burn label replaces the exchange name the same holder also carries.
        assertEquals("Burn address", text(burn, R.id.exchange_name).getText().toString());
        assertEquals("Binance", text(row(list, 1), R.id.exchange_name).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.exchange_name).getVisibility());
        // The hide flag removes the exchange name entirely instead of leaving it blank.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.exchange_name).getVisibility());
        TextView noAddress = text(row(list, 3), R.id.link);
        assertEquals("--", noAddress.getText().toString());
        // An empty address shows "--" in third_text_color.
        assertEquals(ContextCompat.getColor(screen, R.color.third_text_color), noAddress.getCurrentTextColor());

        // A tap before any listener is set must neither throw nor be delivered later.
        text(row(list, 1), R.id.link).performClick();
        List<Holder.Address> tapped = new ArrayList<>();
        // From here on each link tap hands its holder to the list.
        adapter.setClickListener(tapped::add);
        noAddress.performClick();
        text(row(list, 1), R.id.link).performClick();
        assertEquals("the tap before the listener and the empty address go nowhere", List.of(holders.get(1)), tapped);
    }

    @Test
    public void holderAddressRowsShowTheShareAsAFractionAndTheChangeColoured() {
        CoinDetailActivity screen = open("bitcoin");
        HolderAddressAdapter adapter = new HolderAddressAdapter(screen);
        RecyclerView list = list(screen, adapter);
        // HolderAddressAdapter takes the share as a fraction.
        adapter.setNewData(new ArrayList<>(List.of(new Holder.Address("0xa", 0.125, 40, -2.0, 0, 0, null))));
        View row = row(list, 0);
        // The rank is the position plus one, 1 for position 0.
        assertEquals("1", text(row, R.id.rank).getText().toString());
        assertEquals("12.5%", text(row, R.id.tv_holder_percent).getText().toString());
        // A 7-day change of -2.0 takes ColorHelper's colour for a negative value; 0.125 above
        // became 12.5% by multiplying by 100.
        assertEquals(ColorHelper.getInstance().getColor(-2.0), text(row, R.id.tv_holder_7d).getCurrentTextColor());
        assertEquals("View", text(row, R.id.link).getText().toString());
    }

    /** A canvas that keeps the bars and texts drawn on it. */
    private static final class Recorder extends Canvas {
        /**
         * Each rect is kept as left, top, right and bottom, in the order it was drawn.
         */
        final List<float[]> bars = new ArrayList<>();
        final List<String> texts = new ArrayList<>();
        final List<Float> xs = new ArrayList<>();
        /**
         * The paint of the last text drawn, used to measure label widths when label positions are
         * checked.
         */
        Paint textPaint;

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            bars.add(new float[]{left, top, right, bottom});
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            xs.add(x);
            textPaint = paint;
        }
    }

    private static Holder.HoldcoinBean days(int count) {
        List<Holder.HoldcoinBean.ListBean> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Day i has the value 1000 plus 10 times i, and consecutive days are 86400 apart in
            // time.
            days.add(new Holder.HoldcoinBean.ListBean(1000 + 10 * i, 1767225600L + 86400L * i));
        }
        return new Holder.HoldcoinBean(days, new Point(1000, 1100));
    }

    @Test
    public void theHolderChartDrawsABarADayAndCentresTheMiddleDatesOnTheirThirds() {
        BarChartView chart = new BarChartView(open("bitcoin"));
        // Exactly 330 wide with the height left open; the label checks below are worked out
        // against this width.
        chart.measure(View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Recorder nothing = new Recorder();
        // onDraw is called directly with the recorder, with no data set yet.
        chart.onDraw(nothing);
        assertTrue("no data draws nothing", nothing.bars.isEmpty() && nothing.texts.isEmpty());

        chart.setData(days(3));
        Recorder three = new Recorder();
        chart.onDraw(three);
        assertEquals(3, three.bars.size());
        // Three days draw three bars but no date labels.
        assertTrue("no dates under four days", three.texts.isEmpty());

        chart.setData(days(4));
        Recorder four = new Recorder();
        chart.onDraw(four);
        assertEquals(4, four.bars.size());
        // With four days across 330, the second bar's left edge is at 90.
        assertEquals(30f * 3, four.bars.get(1)[0], 0.01f);
        assertEquals(4, four.texts.size());
        assertEquals(0f, four.xs.get(0), 0.01f);
        for (int i = 1; i < 3; i++) {
            // Dates 1 and 2 are centred on the thirds of the width, 110 and 220; a 40-pixel label
            // at the first third starts at 110 minus 20, which is 90.
            assertEquals(330f / 3 * i - four.textPaint.measureText(four.texts.get(i)) / 2f, four.xs.get(i), 0.01f);
        }
        // The first date starts at 0 and the last ends at the right edge, at 330 minus its width.
        assertEquals(330f - four.textPaint.measureText(four.texts.get(3)), four.xs.get(3), 0.01f);
    }

    @Test
    public void theCapitalTabListsTheDaysFlowsByOrderSizeSignedAndColouredAndTheWeekHasItsOwnRows() throws Exception {
        CapitalFragment capital = (CapitalFragment) tab(open("bitcoin"), R.string.coin_detail_capital);
        RecyclerView list = (RecyclerView) capital.requireView();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Three rows, one per order size.
        await(Duration.ofMillis(20), () -> adapter.getData().size() == 3);
        // The tab asks only for timetype 1.
        assertEquals(Map.of("code", "bitcoin", "timetype", "1"), lastCall("api/v3/coin/capitalTrend").query);
        View medium = row(list, 1);
        assertEquals("Medium orders", text(medium, R.id.tv1).getText().toString());
        // Inflow and outflow are signed and shown in millions with two decimals, as in "+40.10M".
        assertEquals("+40.10M", text(medium, R.id.tv2).getText().toString());
        assertEquals("-12.20M", text(medium, R.id.tv4).getText().toString());
        // The outflow's colour is ColorHelper's colour for -1, and a positive outflow on the first
        // row takes the colour for 1.
        assertEquals(ColorHelper.getInstance().getColor(-1), text(medium, R.id.tv4).getCurrentTextColor());
        assertEquals(ColorHelper.getInstance().getColor(1), text(row(list, 0), R.id.tv4).getCurrentTextColor());

        // The repository's suspend getCapitalTrend is called from Java through runBlocking, the
        // lambda passing runBlocking's continuation straight through, with the repository taken
        // from the app's Hilt entry point.
        Result<?> week = (Result<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                EntryPoints.get(App.getApplication(), ApiModule.Services.class).coinDetailRepository().getCapitalTrend("bitcoin", 2, continuation));
        CapitalTrendBean trend = (CapitalTrendBean) ((Result.Success<?>) week).getData();
        assertEquals(1, trend.getList().size());
        // timetype 2 gives one row, whose net flow is 41,000,000.
        assertEquals(41_000_000, trend.getList().get(0).getNetflow(), 0.01);
    }
}
