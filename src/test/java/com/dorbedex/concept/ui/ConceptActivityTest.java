/*
 * Drives ConceptActivity and ConceptPresenter against the local server kept by the AppServer rule.
 * The activity tests build the page from an intent and wait for the asynchronous loads to reach
 * the adapter, the detail view and the content layer before reading them back. The paging test
 * hands the presenter RecordingView instead of the activity. RecordingView turns each presenter
 * callback into one text line, so the order of replace, append and more calls can be compared as a
 * single list.
 */
package com.dorbedex.concept.ui;

import static org.junit.Assert.assertEquals;
import static standin.AppServer.await;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedex.R;
import com.dorbedex.concept.contract.ConceptContract;
import com.dorbedex.concept.model.entity.ConceptD;
import com.dorbedex.concept.model.entity.ConceptItem;
import com.xh.lib.view.ContentLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.concept.presenter.ConceptPresenter;
import standin.AppServer;

/** A concept's page from its intent, and its presenter's paging, against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class ConceptActivityTest {
    /**
     * A class rule, so one server is kept for all tests of the class.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /**
     * setup() takes the activity through create, start and resume, so its loads have begun when it
     * is returned. The name extra passed here is what the title later shows.
     */
    private static ConceptActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConceptActivity.class)
                .putExtra(ConceptActivity.EXTRA_ID, id).putExtra(ConceptActivity.EXTRA_NAME, "Layer 1");
        return Robolectric.buildActivity(ConceptActivity.class, intent).setup().get();
    }

    /**
     * Joins the adapter's coin symbols in list order; for example, BTC, ETH and SOL become
     * "BTC,ETH,SOL".
     */
    private static String symbols(ConceptActivity page) {
        return page.adapter.getData().stream().map(ConceptItem.Coin::getSymbol).collect(Collectors.joining(","));
    }

    @Test
    public void showsTheNameTheDescriptionAndTheCoinsOfTheConcept() throws Exception {
        ConceptActivity page = open("layer1");
        // The loads finish off the test thread, so the test waits for both the coin list and the
        // description before asserting anything.
        await(() -> page.adapter.getData().size() == 3 && page.detailView.length() > 0);

        assertEquals("Layer 1", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Base chains that settle their own transactions.", page.detailView.getText().toString());
        assertEquals("BTC,ETH,SOL", symbols(page));
        assertEquals(ContentLayout.LAYER_CONTENT, page.getContent().getCurrentLayer());
        // 3 coins are fewer than a page: the list asks for no more
        assertEquals(BaseQuickAdapter.LOAD_MORE_END, page.adapter.getLoadMoreStatus());
    }

    /** The presenter's calls on its view, one line each. */
    private static final class RecordingView implements ConceptContract.View {
        final List<String> calls = new ArrayList<>();
        /**
         * Set to RESUMED in the constructor, so the presenter already sees an active lifecycle
         * when it is built.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final ContentLayout content = new ContentLayout(RuntimeEnvironment.getApplication());

        RecordingView() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        private static String symbols(List<ConceptItem.Coin> items) {
            return items.stream().map(ConceptItem.Coin::getSymbol).collect(Collectors.joining(","));
        }

        @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public ContentLayout getContent() { return content; }
        /**
         * showLoading and showDetail record nothing, so calls holds only list and paging lines.
         */
        @Override public void showLoading() { }
        @Override public void replaceItems(List<ConceptItem.Coin> items) { calls.add("replace " + symbols(items)); }
        @Override public void appendItems(List<ConceptItem.Coin> items) { calls.add("append " + symbols(items)); }
        @Override public void setHasMore(boolean hasMore) { calls.add("more " + hasMore); }
        @Override public void showDetail(ConceptD detail) { }
    }

    @Test
    public void pageOneReplacesLaterPagesAppendAndAShortPageEndsThePaging() throws Exception {
        RecordingView view = new RecordingView();
        ConceptPresenter presenter = new ConceptPresenter(view);
        presenter.start();
        // Page 1 with size 2 returns BTC and ETH, a full page, giving "replace BTC,ETH" and "more
        // true". Page 2 returns only SOL, one coin for a size of 2, giving "append SOL" and "more
        // false".
        presenter.loadCoins("layer1", 1, 2);
        // Each load adds exactly two lines. Waiting for 2 before asking for page 2 keeps the two
        // answers from interleaving.
        await(() -> view.calls.size() == 2);
        presenter.loadCoins("layer1", 2, 2);
        await(() -> view.calls.size() == 4);
        assertEquals(Arrays.asList("replace BTC,ETH", "more true", "append SOL", "more false"), view.calls);
    }

    @Test
    public void anIdTheServerRefusesShowsTheErrorLayer() throws Exception {
        ConceptActivity page = open("no-such-concept");
        // Once the server refuses the id the error layer shows, and no coin may have reached the
        // adapter.
        await(() -> page.getContent().getCurrentLayer() == ContentLayout.LAYER_ERROR);
        assertEquals(0, page.adapter.getData().size());
    }
}
