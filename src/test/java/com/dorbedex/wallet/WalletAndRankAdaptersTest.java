/*
 * Drives the wallet notice and comment adapters and the ranked-author adapter inside a real
 * RecyclerView hosted by MainActivity, then reads the bound rows back by adapter position. Before
 * each test, host builds a fresh activity and list. show attaches an adapter only when it changes,
 * submits the items, waits for the asynchronous diff and forces a measure and layout so view
 * holders exist; row and text then read those holders. Row clicks are checked through the intents
 * the activity records as started, and the author adapter is resubmitted with edited lists to
 * check rebinding.
 */
package com.dorbedex.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.article.ui.ArticleDetailsActivity;
import com.dorbedex.wallet.entity.Comment;
import com.dorbedex.wallet.entity.CommonNotice;
import com.dorbedex.zoom.entity.ZoomStarEntity;
import com.dorbedex.zoom.ui.AuthorHomePageActivity;
import com.dorbedex.zoom.ui.RankStarSubAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The wallet notice and comment adapters and the ranked-author adapter, in a list. */
@RunWith(RobolectricTestRunner.class)
public class WalletAndRankAdaptersTest {
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void host() {
        // setup() takes the activity through create, start and resume, so it is ready to take the
        // list as its content view.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // With no item animator, a changed item is rebound in the holder already at its position
        // instead of through a separate change holder, so the row read after layout shows the new
        // binding.
        list.setItemAnimator(null);
        // The list is given the same fixed size that show measures it at.
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 1600));
    }

    /** Submits the items and lays the list out once the differ, which runs off the main thread, is done. */
    private <T> void show(ListAdapter<T, ?> adapter, List<T> items) throws InterruptedException {
        // Setting the adapter again would throw away the rows already shown, so only a different
        // adapter is attached; a resubmission to the same adapter is diffed against the existing
        // rows.
        if (list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        }
        adapter.submitList(items);
        await(() -> items.equals(adapter.getCurrentList()));
        // The test thread draws no frames, so the list is measured and laid out by hand; without
        // this, findViewHolderForAdapterPosition would return null for the new items.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    private View row(int position) {
        // Throws NullPointerException when the position was not laid out, which fails the calling
        // test.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    @Test
    public void noticesShowTitleAndTimeAndOpenTheirArticleWhileCommentRowsShowNothing() throws Exception {
        // The expected time text is built with the same pattern, default locale and default time
        // zone as the row, so the check holds whatever zone the JVM runs in.
        long time = 1_700_000_000_000L;
        show(new WalletNoticeAdapter(activity), List.of(new CommonNotice(7L, "Upgrade notice", time),
                new CommonNotice(8L, "Maintenance", time + 60_000)));
        assertEquals("Upgrade notice", text(0, R.id.title));
        // The second notice is 60,000 ms (one minute) later, so this checks row 1's own time
        // rather than the first row's.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time + 60_000)), text(1, R.id.tv_time));
        row(0).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        // The default of 0 tells a missing extra apart from the id 7 of the clicked notice.
        assertEquals(7L, article.getLongExtra(ArticleDetailsActivity.EXTRA_ID, 0));

        // A new adapter, so show attaches it; both comment rows are laid out, yet each row's view
        // group has no children.
        show(new WalletCommentAdapter(activity), List.of(new Comment("c1"), new Comment("c2")));
        assertEquals(2, list.getChildCount());
        assertEquals(0, ((ViewGroup) row(0)).getChildCount());
    }

    private static ZoomStarEntity star(int userid, int usertype, int showv) {
        // Derives every field from userid; for userid 11 the name is "author11", the article count
        // 110 and the fan count 1100.
        return new ZoomStarEntity(userid, "", "author" + userid, userid * 10, userid * 100, showv, usertype);
    }

    @Test
    public void rankedAuthorsAreNumberedFromFourWithBadgeAndTypeLabelAndOpenTheirHomePage() throws Exception {
        RankStarSubAdapter adapter = new RankStarSubAdapter();
        // User types 1, 2, 8, 32 and 4 pair with the labels checked below, 4 giving an empty
        // label; only the first star has showv set.
        List<ZoomStarEntity> stars = List.of(star(11, 1, 1), star(12, 2, 0), star(13, 8, 0), star(14, 32, 0), star(15, 4, 0));
        show(adapter, stars);
        List<String> numbers = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < stars.size(); i++) {
            numbers.add(text(i, R.id.tv_number));
            labels.add(text(i, R.id.tv_desc));
        }
        // Numbering is position plus four: position 0 shows "4" and position 4 shows "8".
        assertEquals(List.of("4", "5", "6", "7", "8"), numbers);
        assertEquals(List.of("Project", "Exchange", "Self-media", "Official", ""), labels);
        assertEquals(List.of("author11", "110", "1100"), List.of(text(0, R.id.tv_user_name), text(0, R.id.tv_article_count),
                text(0, R.id.tv_fans_count)));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.show_v).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.show_v).getVisibility());

        row(0).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(11, home.getIntExtra(AuthorHomePageActivity.EXTRA_USERID, 0));
        // The page is built from the intent the click started, to check that the intent is enough
        // to open it.
        AuthorHomePageActivity page = Robolectric.buildActivity(AuthorHomePageActivity.class, home).setup().get();
        assertEquals("Author's home page", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        // another user type clears the label the row showed
        List<ZoomStarEntity> changed = new ArrayList<>(stars);
        // The same author with user type 4 must show an empty label, so binding has to clear the
        // "Project" text left from before.
        changed.set(0, star(11, 4, 1));
        show(adapter, changed);
        assertEquals("", text(0, R.id.tv_desc));

        // an author ranked above moves the unchanged rows down a rank
        List<ZoomStarEntity> moved = new ArrayList<>(changed);
        // The inserted author pushes author11 to position 1, so its rank text must change from 4
        // to 5 and the next row's to 6, even though those items themselves did not change.
        moved.add(0, star(10, 1, 0));
        show(adapter, moved);
        assertEquals(List.of("author11", "5", "6"), List.of(text(1, R.id.tv_user_name), text(1, R.id.tv_number), text(2, R.id.tv_number)));
    }
}
