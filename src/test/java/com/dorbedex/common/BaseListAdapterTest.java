/*
 * Tests BaseListAdapter's paging through a small Words subclass that shows plain strings. Before
 * each test, attach places the adapter, joined to its footer by concatWithFoot, in a RecyclerView
 * inside MainActivity and records every page number passed to onPreload. submit sends a PagingKt
 * page through submitPageNoCallback, waits for the differ, then measures and lays out the list.
 * bind creates and binds a holder directly, so the preload check runs at a chosen position without
 * scrolling that row into view.
 */
package com.dorbedex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.MainActivity;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** BaseListAdapter's paging, its preload near the end of the list and its footer. */
@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {
    static class Words extends BaseListAdapter<String, RecyclerView.ViewHolder> {
        Words() {
            // Equal strings count as the same item with the same content, so the differ treats
            // matching words as one unchanged row.
            super(new DiffUtil.ItemCallback<String>() {
                @Override
                public boolean areItemsTheSame(@NonNull String a, @NonNull String b) {
                    return a.equals(b);
                }

                @Override
                public boolean areContentsTheSame(@NonNull String a, @NonNull String b) {
                    return a.equals(b);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Rows are a fixed 200 px high, so the 800 px list lays out only about four of them,
            // and binds near the end come only from explicit bind calls or scrolling.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Words only sets text, so the preload check the tests trigger through bind runs
            // inside this super call.
            super.onBindViewHolder(holder, position);
            ((TextView) holder.itemView).setText(getItem(position));
        }
    }

    private final Words adapter = new Words();
    private final List<Integer> preloads = new ArrayList<>();
    private RecyclerView list;
    private ConcatAdapter concat;

    @Before
    public void attach() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The list shows the concat adapter, so its item count includes the footer row whenever
        // the footer shows one.
        concat = adapter.concatWithFoot();
        list.setAdapter(concat);
        activity.setContentView(list, new ViewGroup.LayoutParams(400, 800));
        // onPreload takes a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        adapter.setOnPreload(page -> {
            preloads.add(page);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static List<String> words(int from, int count) {
        List<String> words = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            words.add("w" + i);
        }
        return words;
    }

    /** Submits a page and waits for the list differ, which runs off the main thread. */
    private void submit(int page, int totalPages, List<String> items) throws InterruptedException {
        // Page 1 replaces the list and later pages append; for example, page 2 of 10 words after
        // 10 words expects 20.
        int expected = page <= 1 ? items.size() : adapter.getItemCount() + items.size();
        adapter.submitPageNoCallback(new PagingKt<>(totalPages * 10, totalPages, page, items));
        // The differ delivers its result on the main thread only after working off it, so the
        // count is polled until it matches.
        await(() -> adapter.getItemCount() == expected);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }

    private void bind(int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
    }

    @Test
    public void firstPageReplacesLaterPagesAppendAndTheLastShowsTheEndRow() throws Exception {
        submit(1, 3, words(0, 10));
        submit(2, 3, words(10, 10));
        assertEquals(20, adapter.getItemCount());
        assertEquals(20, concat.getItemCount());
        // Mid-paging the footer is NotLoading and not at the end, and it adds no row: the concat
        // count equals the adapter's 20.
        assertEquals(new LoadState.NotLoading(false), adapter.currentFootAdapter().getLoadState());

        submit(3, 3, words(20, 5));
        assertEquals(25, adapter.getItemCount());
        // The last page adds the end row to the footer: 25 words plus 1.
        assertEquals(26, concat.getItemCount());

        submit(1, 3, words(100, 4));
        assertEquals(List.of("w100", "w101", "w102", "w103"), adapter.getCurrentList());
        // A new first page also clears the end state left by the earlier last page.
        assertEquals(new LoadState.NotLoading(false), adapter.currentFootAdapter().getLoadState());
        submit(2, 3, new ArrayList<>());
        // An empty page ends paging even though it is only page 2 of 3.
        assertTrue(adapter.currentFootAdapter().getLoadState().getEndOfPaginationReached());
    }

    @Test
    public void bindingNearTheEndWhileScrollingPreloadsTheNextPageOnce() throws Exception {
        submit(1, 3, words(0, 20));
        bind(16);
        // Binding near the end does nothing until the list has started to scroll.
        assertTrue("no preload before the list scrolls", preloads.isEmpty());

        list.smoothScrollBy(0, 300);
        bind(15);
        bind(16);
        bind(16);
        // Three binds after the scroll leave one pending preload, which runs only when the looper
        // is idled.
        assertTrue(adapter.isPreloading());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), preloads);
        assertEquals(LoadState.Loading.INSTANCE, adapter.currentFootAdapter().getLoadState());
        // While the next page loads, the footer shows a loading row: 20 words plus 1.
        assertEquals(21, concat.getItemCount());

        submit(2, 3, words(20, 20));
        // A page arriving clears the preloading flag, so the next near-end bind can ask for page
        // 3.
        assertFalse(adapter.isPreloading());
        list.smoothScrollBy(0, 300);
        bind(36);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2, 3), preloads);

        submit(3, 3, words(40, 20));
        list.smoothScrollBy(0, 300);
        bind(56);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("nothing after the last page", List.of(2, 3), preloads);
        // 60 words plus the end row; no preload runs after page 3 of 3.
        assertEquals(61, concat.getItemCount());
    }

    @Test
    public void aTriggerRowBoundBeforeTheScrollLeavesTheLoadToARowAfterIt() throws Exception {
        submit(1, 3, words(0, 20));
        bind(16);
        list.smoothScrollBy(0, 300);
        // Row 16 was bound before the scroll, so the preload comes from row 19, bound after it.
        bind(19);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2), preloads);
    }

    @Test
    public void aPageThatAnswersAtOnceLandsAfterTheBindThatAskedForIt() throws Exception {
        submit(1, 2, words(0, 20));
        // a server quick enough to answer before the call returns: the page comes within the preload
        adapter.setOnPreload(page -> {
            adapter.submitPageNoCallback(new PagingKt<>(25, 2, page, words(20, 5)));
            return kotlin.Unit.INSTANCE;
        });
        // A 4000 px scroll runs past the end of 20 rows of 200 px, so ordinary binding triggers
        // the preload.
        list.smoothScrollBy(0, 4000);
        await(Duration.ofMillis(20), () -> adapter.getItemCount() == 25);
        // The page that arrives inside the callback is page 2 of 2, so once it lands the footer
        // reports the end.
        assertTrue(adapter.currentFootAdapter().getLoadState().getEndOfPaginationReached());
    }
}
