/*
 * Calls each small helper the way the app does and checks the visible result: spans on a TextView,
 * the typeface on a TextPaint, the URL of a built request, LiveData values fed from Rx sources,
 * PagingConfig fields, a RecyclerView's animator, and pages cut from the IBM K-line list. Every
 * test runs on Robolectric's application context.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingConfig;
import androidx.recyclerview.widget.RecyclerView;

import app.article.presenter.UrlSuffixAppender;
import app.chart.kline.KLineEntity;
import app.common.ext.FlowableLiveDataKt;
import app.common.ext.PagingDefaults;
import app.common.ext.RecyclerViewAnimationKt;
import app.common.util.CustomTypefaceSpan;
import app.common.util.TextHighlighter;
import app.statistics.data.IbmDataLoader;

import com.dorbedex.ext.DefaultItemNoAnimAnimator;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The small UI, reactive, paging and data helpers, each called as its callers call it. */
@RunWith(RobolectricTestRunner.class)
public class SmallHelpersTest {
    /**
     * JUnit builds a new instance for each test, so each test gets this field fresh from the
     * running Robolectric application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void textHighlighterEnlargesAndBoldsEachFoundPart() {
        TextView view = new TextView(context);
        // Of the two terms only "ETH" occurs in the text, so exactly one bold span is expected;
        // "SOL" adds nothing. In "BTC up, ETH down", "ETH" starts at index 8.
        TextHighlighter.highlight(view, "BTC up, ETH down", "ETH", "SOL");
        Spanned text = (Spanned) view.getText();
        StyleSpan[] bold = text.getSpans(0, text.length(), StyleSpan.class);
        RelativeSizeSpan[] size = text.getSpans(0, text.length(), RelativeSizeSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(8, text.getSpanStart(bold[0]));
        // The size span ends at 8 + 3 = 11, the end of "ETH". It is read as size[0], which assumes
        // the size span covers the same term as the bold one.
        assertEquals(11, text.getSpanEnd(size[0]));
        assertEquals(1.3f, size[0].getSizeChange(), 0f);
    }

    @Test
    public void customTypefaceSpanDrawsAndMeasuresInItsTypeface() {
        // The span is built with a family name and a Typeface, but only the Typeface object is
        // checked on the paints.
        CustomTypefaceSpan span = new CustomTypefaceSpan("monospace", Typeface.MONOSPACE);
        TextPaint draw = new TextPaint();
        TextPaint measure = new TextPaint();
        // Both states are updated, so text is measured in the same typeface it is drawn in. A
        // mismatch would lay the text out at the wrong width.
        span.updateDrawState(draw);
        span.updateMeasureState(measure);
        assertSame(Typeface.MONOSPACE, draw.getTypeface());
        assertSame(Typeface.MONOSPACE, measure.getTypeface());
    }

    @Test
    public void urlSuffixAppenderAddsItsSuffixToEveryRequest() throws Exception {
        UrlSuffixAppender appender = new UrlSuffixAppender();
        // A new appender has no suffix yet, so the URL comes back unchanged.
        assertEquals("http://127.0.0.1/news?id=3", appender.buildUrl("http://127.0.0.1/news?id=3").url().toString());
        // The suffix is appended verbatim, including its own "&", to the URL that already has a
        // query.
        appender.setSuffix("&lang=en");
        assertEquals("http://127.0.0.1/news?id=3&lang=en", appender.buildUrl("http://127.0.0.1/news?id=3").url().toString());
    }

    @Test
    public void reactiveSourcesReachLiveDataObservers() {
        // The Observable goes through a Flowable with the LATEST strategy. After the looper is
        // idled, the LiveData holds only the last item, 3.
        LiveData<Integer> numbers = FlowableLiveDataKt.toLiveDataWithStrategy(Observable.just(1, 2, 3), BackpressureStrategy.LATEST);
        LiveData<String> single = FlowableLiveDataKt.toLiveDataFromSingle(Single.just("one"));
        LiveData<String> empty = FlowableLiveDataKt.toLiveDataFromMaybe(Maybe.<String>empty());
        // LiveData subscribes its source only while it is active. These empty observeForever
        // observers exist to make all three active without a lifecycle.
        numbers.observeForever(value -> { });
        single.observeForever(value -> { });
        empty.observeForever(value -> { });
        // Values posted to the main thread only arrive once its looper runs, so the main looper is
        // idled before any value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(3), numbers.getValue());
        assertEquals("one", single.getValue());
        // An empty Maybe completes without an item, so the LiveData never receives a value and
        // reads null.
        assertNull(empty.getValue());
    }

    @Test
    public void globalPagingConfigLoadsTwoPagesOfFifteenFirst() {
        PagingConfig config = PagingDefaults.globalPagingConfig();
        // The expected values are a page size of 15, a prefetch distance of 15, and an initial
        // load of 30, which is two pages. Placeholders are off.
        assertEquals(15, config.pageSize);
        assertEquals(15, config.prefetchDistance);
        assertEquals(30, config.initialLoadSize);
        assertFalse(config.enablePlaceholders);
    }

    @Test
    public void removeAllAnimationLeavesItemChangesUnanimated() {
        RecyclerView list = new RecyclerView(context);
        // The helper replaces the list's animator with a DefaultItemNoAnimAnimator, so the cast on
        // the next line fails the test if it does not.
        RecyclerViewAnimationKt.removeAllAnimation(list);
        DefaultItemNoAnimAnimator animator = (DefaultItemNoAnimAnimator) list.getItemAnimator();
        assertFalse(animator.getSupportsChangeAnimations());
        // Summing the three durations checks add, change and remove in a single assertion.
        assertEquals(0L, animator.getAddDuration() + animator.getChangeDuration() + animator.getRemoveDuration());
    }

    @Test
    public void ibmPagesCountBackFromTheEndWithExactlyTheirLimit() {
        List<KLineEntity> all = IbmDataLoader.getIbmList(context);
        // Pages count back from the end of the 30 entries. Offset 0 with limit 20 covers indices
        // 10 to 29. Offset 25 leaves only the first 5 entries, so that page is indices 0 to 4,
        // fewer than the limit.
        assertEquals(30, all.size());
        assertEquals(all.subList(10, 30), IbmDataLoader.getIbmPage(context, 0, 20));
        assertEquals(all.subList(0, 5), IbmDataLoader.getIbmPage(context, 25, 20));
    }
}
