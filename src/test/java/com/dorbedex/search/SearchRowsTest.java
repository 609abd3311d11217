/*
 * Renders each search-result adapter into a RecyclerView hosted by a real SearchActivity. It then
 * reads row text, icon visibility, arrow selection and the intents that row clicks start. The show
 * helper is the shared path: it attaches the adapter, runs the main looper so the submitted list
 * reaches the list, then forces a 1080x1920 measure and layout so getChildAt returns laid-out
 * rows. JUnit creates a new test instance per test method, so each test gets a freshly set-up
 * activity and never sees another test's rows.
 */
package com.dorbedex.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.R;
import com.dorbedex.concept.ui.ConceptActivity;
import com.dorbedex.search.model.entity.Coin;
import com.dorbedex.search.model.entity.MoreItem;
import com.dorbedex.search.model.entity.SearchConceptItem;
import com.dorbedex.search.model.entity.SearchResultType;
import com.dorbedex.search.model.entity.SectionItem;
import com.dorbedex.search.model.entity.Wallet;
import com.dorbedex.search.ui.SearchActivity;
import com.dorbedex.search.ui.adapter.SearchConceptAdapter;
import com.dorbedex.search.ui.adapter.SearchHistoryAdapter;
import com.dorbedex.search.ui.adapter.SearchHotCoinAdapter;
import com.dorbedex.search.ui.adapter.SearchWalletTypeAdapter;
import com.dorbedex.wallet.WalletDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import base.core.ui.theme.color.ColorHelper;

/** The search row adapters that no screen fills, each on a list in the search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchRowsTest {
    /**
     * Rows are inflated with this activity as context, which is why their clicks show up in
     * shadowOf(activity).getNextStartedActivity().
     */
    private final SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();

    /**
     * Without the explicit measure and layout, a detached-from-drawing Robolectric list has no
     * children and every getChildAt would return null. The looper idle lets setContentView and any
     * posted list updates run first. The orientation argument picks a vertical result list or a
     * horizontal chip row.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter, int orientation) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Assumes the id exists under row and belongs to a TextView; otherwise the test fails with a
     * NullPointerException or ClassCastException rather than an assertion.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void walletRowsShowLabelsScoreAndPlatformIconsAndOpenTheWallet() {
        SearchWalletTypeAdapter adapter = new SearchWalletTypeAdapter();
        // The first argument of SearchResultType picks the row kind: 0 for the two section
        // headers, 2 for the wallet and 3 for the more row. Child indexes below follow this order.
        adapter.submitList(List.of(new SearchResultType<>(0, new SectionItem("coin", true, 2, "BTC")),
                new SearchResultType<>(0, new SectionItem("default", false, 5, "")),
                new SearchResultType<>(2, new Wallet(42, "", "Vault", 8.5, List.of("walletandroid", "web"))),
                new SearchResultType<>(3, new MoreItem("coin", 2))));
        RecyclerView list = show(adapter, RecyclerView.VERTICAL);

        // The coin section's name and count views read together as "Wallets supporting BTC"
        // followed by "(2)". The "default" section shows only "Wallets".
        assertEquals("Wallets supporting BTC(2)", text(list.getChildAt(0), R.id.tv_type_name) + text(list.getChildAt(0), R.id.tv_count));
        assertEquals("Wallets", text(list.getChildAt(1), R.id.tv_type_name));
        // The arrow's selected state is the opposite of the section's boolean: the section built
        // with true shows an unselected arrow, and the one built with false shows a selected
        // arrow.
        assertEquals(List.of(false, true), List.of(list.getChildAt(0).findViewById(R.id.iv_arrow).isSelected(),
                list.getChildAt(1).findViewById(R.id.iv_arrow).isSelected()));
        View wallet = list.getChildAt(2);
        assertEquals("Vault 8.5", text(wallet, R.id.tv_wallet_name) + " " + text(wallet, R.id.safe));
        // The order of this array fixes the order of the digits in the expected string. With
        // platforms "walletandroid" and "web", only the first and fourth icons are visible, giving
        // "10010".
        int[] icons = {R.id.android_type, R.id.ios_type, R.id.chip_type, R.id.ie_type, R.id.window_type};
        StringBuilder shown = new StringBuilder();
        for (int icon : icons) {
            shown.append(wallet.findViewById(icon).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        assertEquals("10010", shown.toString());

        // Tapping a wallet opens the details screen with the wallet's first constructor value, 42,
        // as the id extra.
        wallet.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WalletDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(42, started.getIntExtra(WalletDetailsActivity.EXTRA_ID, 0));
    }

    @Test
    public void historyChipsHaveDividersBetweenThemAndNoneForOneChip() {
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(activity);
        adapter.setNewData(new ArrayList<>(List.of("btc", "eth", "sol")));
        RecyclerView list = show(adapter, RecyclerView.HORIZONTAL);
        // Each history chip is itself the row view, so the child casts straight to TextView.
        assertEquals("eth", ((TextView) list.getChildAt(1)).getText().toString());

        SearchHistoryAdapter.HistoryItemDecoration dividers = new SearchHistoryAdapter.HistoryItemDecoration(activity);
        int[] lines = {0};
        // This canvas draws nothing and only counts drawLine calls, so the decoration's divider
        // count can be read directly. Three chips give two dividers, one between each adjacent
        // pair.
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines[0]++;
            }
        };
        dividers.onDrawOver(canvas, list, new RecyclerView.State());
        assertEquals(2, lines[0]);

        adapter.setNewData(new ArrayList<>(List.of("btc")));
        // After the data shrinks to one chip, the list is laid out again so it has a single child
        // before the decoration runs. A lone chip gets no divider.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        lines[0] = 0;
        dividers.onDrawOver(canvas, list, new RecyclerView.State());
        assertEquals(0, lines[0]);
    }

    @Test
    public void hotCoinRowsShowTheirPlaceAndName() {
        SearchHotCoinAdapter adapter = new SearchHotCoinAdapter();
        adapter.submitList(List.of(new Coin("bitcoin", "Bitcoin"), new Coin("solana", "Solana")));
        RecyclerView list = show(adapter, RecyclerView.VERTICAL);
        // The rank comes from the row's position, starting at 1, so the second coin shows "2". The
        // Coin objects carry no rank of their own.
        assertEquals("2 Solana", text(list.getChildAt(1), R.id.tv_rank) + " " + text(list.getChildAt(1), R.id.tv_name));
    }

    @Test
    public void conceptRowsShowAColouredChangeAndOpenTheConcept() {
        SearchConceptAdapter adapter = new SearchConceptAdapter();
        // The change is shown with a sign and two decimals: 2.5 becomes "+2.50%" and -1.25 becomes
        // "-1.25%". The text colour follows the sign.
        adapter.submitList(List.of(new SearchConceptItem("layer1", "Layer 1", 2.5), new SearchConceptItem("meme", "Meme", -1.25)));
        RecyclerView list = show(adapter, RecyclerView.VERTICAL);
        TextView rise = list.getChildAt(0).findViewById(R.id.concept_percentage);
        TextView fall = list.getChildAt(1).findViewById(R.id.concept_percentage);
        assertEquals("Layer 1 +2.50% -1.25%", text(list.getChildAt(0), R.id.concept_name) + " " + rise.getText() + " " + fall.getText());
        assertEquals(List.of(ColorHelper.riseColor(), ColorHelper.fallColor()), List.of(rise.getCurrentTextColor(), fall.getCurrentTextColor()));

        // A tap passes both the concept's id and its display name to ConceptActivity.
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(List.of("layer1", "Layer 1"), List.of(started.getStringExtra(ConceptActivity.EXTRA_ID), started.getStringExtra(ConceptActivity.EXTRA_NAME)));
    }
}
