/*
 * Tests open the coin detail screen the way a caller does: MainActivity calls
 * CoinDetailActivity.start, and the intent it records builds the screen. Each test then gets a
 * view model through ViewModelProvider, on the screen or on one of its child pages, and waits
 * until that model's viewModelScope has no running child jobs. It then checks LiveData values,
 * adapter rows and the query of the newest call the server rule recorded. Information pages are
 * reached by clicking their radio button inside InformationFragment, then looking up the child
 * fragment tagged with the page's class name. The order matters: open the screen, pick a page,
 * await the requests, and only then read values.
 */
package com.dorbedex.coindetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.BriefViewModel;
import com.dorbedex.coindetail.model.CalendarViewModel;
import com.dorbedex.coindetail.model.CoinMoreAndNullViewModel;
import com.dorbedex.coindetail.model.FaqViewModel;
import com.dorbedex.coindetail.model.NewCoinDetailsViewModel;
import com.dorbedex.coindetail.model.ProjectTrendsViewModel;
import com.dorbedex.coindetail.model.TwitterViewModel;
import com.dorbedex.coindetail.model.entity.BifurcationData;
import com.dorbedex.coindetail.model.entity.CoinCommentData;
import com.dorbedex.coindetail.model.entity.CoinMarketEntity;
import com.dorbedex.coindetail.model.entity.LongShorResult;
import com.dorbedex.coindetail.model.entity.TwitterBean;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.coindetail.ui.adapter.CalendarAdapter;
import com.dorbedex.coindetail.ui.adapter.ForkAdapter;
import com.dorbedex.coindetail.ui.adapter.TwitterAdapter;
import com.dorbedex.coindetail.ui.fragment.FaqFragment;
import com.dorbedex.coindetail.ui.fragment.TokenSpreadFragment;
import com.dorbedex.coindetail.ui.fragment.information.CalendarFragment;
import com.dorbedex.coindetail.ui.fragment.information.InformationFragment;
import com.dorbedex.coindetail.ui.fragment.information.TwitterFragment;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.platform.platFormDetail.ui.PlNoticeFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import standin.AppServer;

/** The coin detail screen and its pages, from the screen's intent, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailScreensTest {
    /**
     * A class rule is created once for the whole class, so every test here sends its requests to
     * this one server instance.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /** Opens the screen as a caller does, through its starter. */
    static CoinDetailActivity open(String code) {
        // The caller must be a fully set-up activity so that start can launch from it; under
        // Robolectric, startActivity only records the intent and does not run the new screen.
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        CoinDetailActivity.start(caller, code);
        // Building the screen from the recorded intent means it receives exactly the extras the
        // starter put in, including the coin code.
        Intent started = shadowOf(caller).getNextStartedActivity();
        CoinDetailActivity screen = Robolectric.buildActivity(CoinDetailActivity.class, started).setup().get();
        // Lets work posted during the screen's creation run before the caller inspects the screen.
        settle();
        return screen;
    }

    static void settle() {
        // idleFor moves the main looper's clock forward by 20 ms and runs every task due within
        // that window; tasks delayed longer stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Detaches and attaches the page, so that its view is made again while the page lives. */
    static void remakeView(Fragment page) {
        // Detach tears down the fragment's view while the fragment stays in its manager, and
        // attach builds the view again; commitNow runs each transaction at once, so the two can't
        // be merged into a no-op.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        settle();
    }

    /** Runs the main looper until the view model's requests have all returned. */
    private static void awaitRequests(ViewModel model) throws InterruptedException {
        // Every coroutine launched in viewModelScope becomes a child of this Job, and finished
        // children drop out of its children sequence, so a count of zero means no request is still
        // running.
        Job job = (Job) ViewModelKt.getViewModelScope(model).getCoroutineContext().get(Job.Key);
        await(Duration.ofMillis(20), () -> SequencesKt.count(job.getChildren()) == 0);
        // Values posted from the finished coroutines reach LiveData through the main looper, so it
        // is idled once more before anything is read.
        settle();
    }

    private static Map<String, String> lastQuery() {
        // Reads the newest entry in the server's call log; if no call was made, get(-1) throws.
        return server.calls().get(server.calls().size() - 1).query;
    }

    /** The information tab's child page of the given class, after its radio button is checked. */
    private static <F extends Fragment> F informationPage(CoinDetailActivity screen, int radio, Class<F> page) {
        // The content container holds the fragment of the selected tab, so this cast holds only
        // while the information tab is showing, which is the screen's starting tab.
        InformationFragment information = (InformationFragment) screen.getSupportFragmentManager().findFragmentById(R.id.coin_detail_content);
        information.requireView().findViewById(radio).performClick();
        settle();
        // Child pages are tagged with their class's full name; if no fragment carries the tag, the
        // lookup returns null and cast passes the null through.
        return page.cast(information.getChildFragmentManager().findFragmentByTag(page.getName()));
    }

    private static View row(RecyclerView list, int position) {
        // Settles first so pending adapter updates reach the layout; for a position that isn't
        // laid out, findViewHolderForAdapterPosition returns null and reading itemView would
        // throw.
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theScreenShowsTheNewsPageOfTheInformationTabAndLoadsTheCoinsDetails() throws Exception {
        CoinDetailActivity screen = open("bitcoin");
        // ViewModelProvider returns the same instance for the same owner and class, so the model
        // awaited here is the one read on the next line.
        awaitRequests(new ViewModelProvider(screen).get(NewCoinDetailsViewModel.class));
        assertEquals("Events come from the projects; check them before you trade.",
                new ViewModelProvider(screen).get(NewCoinDetailsViewModel.class).getDetails().getValue().getDeclare());
        InformationFragment information = (InformationFragment) screen.getSupportFragmentManager().findFragmentById(R.id.coin_detail_content);
        // The news page is found by its class-name tag, and the coin code it carries comes from
        // the screen's intent.
        Fragment news = information.getChildFragmentManager().findFragmentByTag(PlNoticeFragment.class.getName());
        assertEquals("bitcoin", news.requireArguments().getString("code"));
        assertTrue(news.isAdded() && !news.isHidden());

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.coin_detail_tabs)).getTabAt(1).select();
        settle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.coin_detail_content) instanceof TokenSpreadFragment);
    }

    @Test
    public void eachInformationPageIsAddedOnceThenShownAndHidden() {
        CoinDetailActivity screen = open("bitcoin");
        TwitterFragment twitter = informationPage(screen, R.id.rb_twitte, TwitterFragment.class);
        informationPage(screen, R.id.rb_calenda, CalendarFragment.class);
        informationPage(screen, R.id.rb_faq, FaqFragment.class);
        assertSame(twitter, informationPage(screen, R.id.rb_twitte, TwitterFragment.class));
        List<Fragment> pages = twitter.getParentFragmentManager().getFragments();
        // Four pages: the news page plus the three just visited; returning to twitter gave back
        // the same instance instead of adding a new one.
        assertEquals(4, pages.size());
        for (Fragment page : pages) {
            // Exactly one page, the twitter page, is visible; all the others are hidden.
            assertEquals(page == twitter, !page.isHidden());
        }
        // a view made again keeps the pages, the chosen one shown
        remakeView(twitter.getParentFragment());
        assertEquals(pages, twitter.getParentFragmentManager().getFragments());
        assertEquals(List.of(twitter), pages.stream().filter(page -> !page.isHidden()).toList());
    }

    @Test
    public void theCalendarShowsTheCoinsEventsUnderOneHeaderPerDayAcrossPages() throws Exception {
        CalendarFragment calendar = informationPage(open("bitcoin"), R.id.rb_calenda, CalendarFragment.class);
        awaitRequests(new ViewModelProvider(calendar).get(CalendarViewModel.class));
        // Map.equals compares every key and value, so the request must carry exactly these
        // parameters and no others.
        assertEquals(Map.of("filter", "0", "page", "1", "per_page", "20", "type", "0", "coincode", "bitcoin"), lastQuery());
        RecyclerView list = calendar.requireView().findViewById(R.id.calendar_list);
        CalendarAdapter<?> adapter = (CalendarAdapter<?>) list.getAdapter();
        // The adapter data is a list of SectionEntity rows, so day headers count alongside the
        // events.
        assertEquals(22, adapter.getData().size());
        assertEquals("Events come from the projects; check them before you trade.",
                ((TextView) calendar.requireView().findViewById(R.id.declare_layout)).getText().toString());
        // Clicking the icon removes the declaration header from the adapter, which leaves a header
        // count of 0.
        calendar.requireView().findViewById(R.id.icon).performClick();
        assertEquals(0, adapter.getHeaderLayoutCount());

        // Scrolling to the last row starts the adapter's load-more, which asks the server for page
        // 2.
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        awaitRequests(new ViewModelProvider(calendar).get(CalendarViewModel.class));
        assertEquals("2", lastQuery().get("page"));
        List<? extends SectionEntity<?>> rows = adapter.getData();
        // 26 rows, 3 of them headers, leave 23 events, fewer than two full pages of 20, so the
        // second page came back short.
        assertEquals(26, rows.size());
        assertEquals(3, rows.stream().filter(r -> r.isHeader).count());
        assertEquals(List.of("2026-01-01", "2026-01-02", "2026-01-03"),
                rows.stream().filter(r -> r.isHeader).map(r -> r.header).toList());
        assertEquals("the short page ends loading", BaseQuickAdapter.LOAD_MORE_END, adapter.getLoadMoreStatus());
    }

    @Test
    public void aCoinWithNoEventsShowsTheEmptyTextAndEndsLoading() throws Exception {
        // For this coin the test expects an empty first page; that alone must end loading and
        // bring up the empty view.
        CalendarFragment calendar = informationPage(open("solana"), R.id.rb_calenda, CalendarFragment.class);
        awaitRequests(new ViewModelProvider(calendar).get(CalendarViewModel.class));
        CalendarAdapter<?> adapter = (CalendarAdapter<?>) ((RecyclerView) calendar.requireView().findViewById(R.id.calendar_list)).getAdapter();
        assertTrue(adapter.getData().isEmpty());
        assertEquals(BaseQuickAdapter.LOAD_MORE_END, adapter.getLoadMoreStatus());
        TextView empty = adapter.getEmptyView().findViewById(R.id.tv_empty_desc);
        assertEquals("No events yet", empty.getText().toString());
        assertTrue(empty.isShown());
    }

    @Test
    public void twitterShowsThePostsAndATranslationAndKeepsTheTextWhenOneFails() throws Exception {
        TwitterFragment twitter = informationPage(open("bitcoin"), R.id.rb_twitte, TwitterFragment.class);
        TwitterViewModel model = new ViewModelProvider(twitter).get(TwitterViewModel.class);
        awaitRequests(model);
        // The twitter query spells Page and Per_Page with capitals, unlike the calendar's keys,
        // and Map.equals compares keys exactly.
        assertEquals(Map.of("Page", "1", "Per_Page", "20", "code", "bitcoin"), lastQuery());
        RecyclerView list = twitter.requireView().findViewById(R.id.twitter_list);
        TwitterAdapter adapter = (TwitterAdapter) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        assertEquals(BaseQuickAdapter.LOAD_MORE_END, adapter.getLoadMoreStatus());

        row(list, 0).findViewById(R.id.tv_translate).performClick();
        // The row is fetched again on every poll, because the translated text arrives through a
        // rebind that may use a new view holder.
        await(Duration.ofMillis(20), () -> "The block height reached a new milestone".equals(((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString()));
        assertEquals("101", lastQuery().get("articleid"));

        // The second post's translation fails, so its content must keep its original text.
        row(list, 1).findViewById(R.id.tv_translate).performClick();
        awaitRequests(model);
        assertEquals("102", lastQuery().get("articleid"));
        List<TwitterBean> posts = adapter.getData();
        assertEquals(List.of("The block height reached a new milestone", "Nodes upgraded."),
                List.of(posts.get(0).getContent(), posts.get(1).getContent()));
    }

    @Test
    public void theFaqShowsTheQuestionsOrTheRefusalsMessage() throws Exception {
        FaqFragment faq = informationPage(open("bitcoin"), R.id.rb_faq, FaqFragment.class);
        awaitRequests(new ViewModelProvider(faq).get(FaqViewModel.class));
        // The page shows question and answer joined by a newline.
        assertEquals("What is the supply cap?\n21 million coins.", ((TextView) faq.requireView().findViewById(R.id.faq_text)).getText().toString());

        // A second screen for another coin; the refusal message goes into the same TextView
        // instead of the questions.
        FaqFragment refused = informationPage(open("ethereum"), R.id.rb_faq, FaqFragment.class);
        awaitRequests(new ViewModelProvider(refused).get(FaqViewModel.class));
        assertEquals("no FAQ for this coin", ((TextView) refused.requireView().findViewById(R.id.faq_text)).getText().toString());
    }

    @Test
    public void theBriefLoadsCorePointsExtraDataAndTeamAndKeepsCorePointsOnAnEmptyList() throws Exception {
        BriefViewModel brief = new ViewModelProvider(open("bitcoin")).get(BriefViewModel.class);
        brief.requestCorePoints("bitcoin");
        brief.requestExtraData("bitcoin");
        brief.requestTeamInfo("bitcoin");
        // The three requests run at once in the model's scope, and one await covers all of them.
        awaitRequests(brief);
        List<?> corePoints = brief.getCorePoints().getValue();
        assertEquals(2, corePoints.size());
        assertTrue(brief.getCoinExtraData().getValue() != null && brief.getTeamInfo().getValue() != null);

        brief.requestCorePoints("ethereum");
        awaitRequests(brief);
        assertEquals("api/v2/Coin/coremain", server.calls().get(server.calls().size() - 1).path);
        // assertSame checks that the first list instance is still held, so the empty answer for
        // the second coin posted nothing.
        assertSame(corePoints, brief.getCorePoints().getValue());
    }

    @Test
    public void commentsAreListedAndAddedAndTheVoteStatIsCountedFromTheKeptVotes() throws Exception {
        CoinMoreAndNullViewModel comments = new ViewModelProvider(open("bitcoin")).get(CoinMoreAndNullViewModel.class);
        comments.addComment("bitcoin", "Holding on.");
        comments.requestLongShort("bitcoin", 2);
        // The comment and the vote run at once; both must finish before their results are read.
        awaitRequests(comments);
        assertEquals(200, comments.getCommentResult().getValue().getCode());
        assertEquals(new LongShorResult(200, "success"), comments.getVoteData().getValue());
        // The count comes from the votes the server has kept, so vote type 2 being accepted shows
        // up here.
        assertEquals(new CoinMarketEntity(1, 1), comments.getCoinMarket().getValue());

        comments.requestCommentList("bitcoin", 1, 0);
        awaitRequests(comments);
        // The comment list asks for 30 per page, with ischoice passed through as 0.
        assertEquals(Map.of("code", "bitcoin", "page", "1", "per_page", "30", "ischoice", "0"), lastQuery());
        PagingKt<CoinCommentData> page = comments.getCommentData().getValue();
        // The comment added above comes first, ahead of the comments the server already held.
        assertEquals(List.of("Holding on.", "Fees are high today.", "Steady as ever."), page.getList().stream().map(CoinCommentData::getContent).toList());

        comments.requestLongShort("bitcoin", 3);
        comments.requestCommentList("nosuchcoin", 1, 0);
        awaitRequests(comments);
        assertEquals(new LongShorResult(400, "bad vote type"), comments.getVoteData().getValue());
        // The refused vote leaves the count where the accepted vote put it.
        assertEquals(new CoinMarketEntity(1, 1), comments.getCoinMarket().getValue());
        assertSame("a refused call keeps the last page", page, comments.getCommentData().getValue());
    }

    @Test
    public void projectTrendsLoadIntelligenceBigEventsAndForksThatTheForkAdapterShows() throws Exception {
        CoinDetailActivity screen = open("bitcoin");
        ProjectTrendsViewModel trends = new ViewModelProvider(screen).get(ProjectTrendsViewModel.class);
        trends.requestFrontLineData("bitcoin", 1);
        // The front-line request is awaited on its own so that lastQuery sees its call; the two
        // later requests run together, and their call order isn't fixed.
        awaitRequests(trends);
        assertEquals(Map.of("code", "bitcoin", "page", "1", "per_page", "30"), lastQuery());
        trends.requestCoinBigEvent("bitcoin", 1);
        trends.requestCoinForking("bitcoin");
        awaitRequests(trends);
        assertEquals(2, trends.getCoinIntelligence().getValue().getList().size());
        assertEquals(1, trends.getCoinDevelopData().getValue().getTotal_count());
        List<BifurcationData> forks = trends.getCoinForkingList().getValue();
        assertEquals(2, forks.size());

        // ForkAdapter is tested on its own, outside the screen, in a bare RecyclerView.
        ForkAdapter adapter = new ForkAdapter();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        list.setAdapter(adapter);
        adapter.submitList(forks);
        // An exact 480 by 800 measure followed by a layout binds the visible rows at once, so
        // their view holders can be read without idling.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Each fork row puts the fork's name in tv_time and its description in tv_desc.
        assertEquals("Bitcoin Cash", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("Bigger blocks, 2017", ((TextView) first.findViewById(R.id.tv_desc)).getText().toString());
        // With only two forks there is no row at position 2, so no holder exists for it.
        assertNull(list.findViewHolderForAdapterPosition(2));
    }
}
