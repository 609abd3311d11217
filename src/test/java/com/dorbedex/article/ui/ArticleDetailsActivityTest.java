/*
 * Starts ArticleDetailsActivity with an article id in its intent and follows its content layout
 * from loading to content or error as the AppServer rule's server answers. It also checks two row
 * adapters, related coins and an author's articles, by laying them out in a RecyclerView that
 * becomes the activity's content. open runs only create, so the loading layer can still be seen
 * before the reply. Taps are checked through the intent the activity would have started.
 */
package com.dorbedex.article.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.R;
import com.dorbedex.article.ui.adapter.ArticleRelateCoinAdapter;
import com.dorbedex.article.ui.adapter.AuthorArticleAdapter;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.depth.model.entity.DepthNewListBean;
import com.dorbedex.search.model.entity.CoinItem;
import com.xh.lib.view.ContentLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import standin.AppServer;

/** An article's page from its intent against the stand-in server, and the article lists' rows. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailsActivityTest {
    @ClassRule
    public static final AppServer server = new AppServer();

    private static ArticleDetailsActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class)
                .putExtra(ArticleDetailsActivity.EXTRA_ID, id);
        // Only create runs, not start or resume, which is enough for the page to request its
        // article while it still shows the loading layer.
        return Robolectric.buildActivity(ArticleDetailsActivity.class, intent).create().get();
    }

    /** The adapter's rows laid out in a list on the activity. */
    private static RecyclerView list(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measured and laid out by hand with exact 1080 by 1920 specs, so the rows exist as
        // children as soon as this returns, without waiting for a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheLoadingLayerThenTheArticle() throws Exception {
        ArticleDetailsActivity page = open(1001);
        // Read right after create, before any reply, so the loading layer must be the first one
        // shown.
        assertEquals(ContentLayout.LAYER_LOADING, page.getContent().getCurrentLayer());
        await(() -> page.getContent().getCurrentLayer() == ContentLayout.LAYER_CONTENT);
        assertEquals("Bitcoin holds above 67,000", page.titleView.getText().toString());
        assertEquals("Spot buyers kept the price steady through the week.", page.contentView.getText().toString());
    }

    @Test
    public void anIdTheServerRefusesShowsTheErrorLayer() throws Exception {
        ArticleDetailsActivity page = open(999);
        await(() -> page.getContent().getCurrentLayer() == ContentLayout.LAYER_ERROR);
        // The server refuses id 999, so the title is never filled.
        assertEquals("", page.titleView.getText().toString());
    }

    @Test
    public void aRelatedCoinShowsItsPriceAndChangeAndATapOpensItsDetail() {
        Activity activity = open(1001);
        ArticleRelateCoinAdapter adapter = new ArticleRelateCoinAdapter(activity);
        // The first argument is the code the detail intent carries, the second the symbol shown,
        // then the price and the change.
        adapter.submitList(Collections.singletonList(new CoinItem("solana", "SOL", "", 150.0, -2.5)));
        View row = list(activity, adapter).getChildAt(0);

        assertEquals("SOL", ((TextView) row.findViewById(R.id.tv_symbol)).getText().toString());
        // The price shows with two decimals and the change with a sign, two decimals and a
        // percent.
        assertEquals("150.00", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("-2.50%", ((TextView) row.findViewById(R.id.tv_change)).getText().toString());
        row.performClick();
        // The tap opens CoinDetailActivity with the item's code, not its symbol, as EXTRA_CODE.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("solana", started.getStringExtra(CoinDetailActivity.EXTRA_CODE));
    }

    @Test
    public void anAuthorArticleShowsItsSourceAndATapOpensItButNoRowNothing() {
        Activity activity = open(1001);
        AuthorArticleAdapter adapter = new AuthorArticleAdapter(activity);
        // The first item has no author and no image and 2 as its last value; the second has both
        // and 1.
        adapter.setNewData(Arrays.asList(
                new DepthNewListBean.NewsItem(1002, "Solana fees fall", "", "Chain Daily", 0, "", 2),
                new DepthNewListBean.NewsItem(1003, "Ether weekly", "anna", "Chain Daily", 0, "https://img.example/1.png", 1)));
        RecyclerView list = list(activity, adapter);

        View first = list.getChildAt(0);
        assertEquals("Solana fees fall", ((TextView) first.findViewById(R.id.tv_depth_item_title)).getText().toString());
        // Without an author the source leads the source line, and with one the author does, each
        // followed by two spaces.
        assertTrue(((TextView) first.findViewById(R.id.tv_depth_item_source)).getText().toString().startsWith("Chain Daily  "));
        // No image URL hides the picture, and a last value of 2 shows the video mark; the second
        // row is the other way round.
        assertEquals(View.GONE, first.findViewById(R.id.iv_depth_item_image).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_is_video).getVisibility());
        View second = list.getChildAt(1);
        assertTrue(((TextView) second.findViewById(R.id.tv_depth_item_source)).getText().toString().startsWith("anna  "));
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_depth_item_image).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.iv_is_video).getVisibility());

        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1002, started.getLongExtra(ArticleDetailsActivity.EXTRA_ID, 0));
        // Position 2 is past the two items, so the click must start nothing.
        adapter.onItemClick(adapter, first, 2);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
