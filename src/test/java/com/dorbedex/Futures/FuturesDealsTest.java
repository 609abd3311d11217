/*
 * Checks how the futures deal data fetched through the futures service becomes chart and list
 * views. btcDeals calls the service straight through Retrofit against the AppServer rule's server
 * and waits for its continuation to receive a result. The tests then feed the returned FutureDeal
 * into the stacked bar data set, the exchange marker view, the legend adapter and the two deal
 * list adapters. rows lays an adapter out inside the MainActivity built for each test instance,
 * and mark reads back a row's mark colour by painting its drawable onto a small bitmap. The last
 * test builds a FutureDeal by hand to check how short kline rows are padded and that no exchanges
 * means no chart.
 */
package com.dorbedex.Futures;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.Futures.model.entity.ExchangesBean;
import com.dorbedex.Futures.model.entity.FutureDeal;
import com.dorbedex.Futures.model.entity.Jd30e;
import com.dorbedex.Futures.ui.BigDealAdapter;
import com.dorbedex.Futures.ui.BlowLabelAdapter;
import com.dorbedex.Futures.ui.OptionDealAdapter;
import com.dorbedex.Futures.ui.view.ExchangeMarkerView;
import com.dorbedex.MainActivity;
import com.dorbedex.R;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.xh.lib.httplib.entity.Result;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.core.adapter.colors.SeriesColors;
import app.di.providers.ApiModule;
import app.di.providers.ApiModule_ProvideFuturesApiFactory;
import app.common.util.JsonResponseConverterFactory;
import common.base.App.util.DateUtils;
import core.base.App.format.NumberFormatHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import retrofit2.Retrofit;
import standin.AppServer;

/** A coin's futures deals from FuturesApi: the 30-day bars, their marker and legend, the deal lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FuturesDealsTest {
    /**
     * One server for the whole class; every btcDeals call in every test reads its replies from it.
     */
    @ClassRule
    public static final AppServer server = new AppServer();

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets a freshly set-up
     * MainActivity; rows replaces its content view, and it is the context for the marker, the
     * legend and the adapters.
     */
    private final MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Calls getFuturesOrder with "BTC" and 1 by handing a Java Continuation to the Kotlin suspend
     * function, so the reply arrives in resumeWith rather than as a return value.
     */
    private static FutureDeal btcDeals() throws InterruptedException {
        // A Retrofit client built on every call, with the base URL read from the system property
        // that ApiModule names and JSON replies turned into entities by the
        // JsonResponseConverterFactory companion.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty(ApiModule.BASE_URL_PROPERTY))
                .addConverterFactory(JsonResponseConverterFactory.COMPANION.create()).build();
        // A one-slot array, because the anonymous Continuation can only capture effectively final
        // locals but still has to hand the result back.
        Object[] reply = new Object[1];
        ApiModule_ProvideFuturesApiFactory.provideService(retrofit).getFuturesOrder("BTC", 1, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                // The empty context has no dispatcher, so resumption is not moved to the test
                // thread and reply[0] may be written from the thread that finished the call.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // Kotlin passes a success value here as is, so reply[0] holds whatever the suspend
                // function produced.
                reply[0] = result;
            }
        });
        // Polls until resumeWith has stored something, whatever thread wrote it.
        AppServer.await(() -> reply[0] != null);
        // The stored value must be the app's Result.Success holding a FutureDeal; any other reply
        // fails the test at this cast.
        return (FutureDeal) ((Result.Success<?>) reply[0]).getData();
    }

    /** The rows an adapter shows, laid out in the host. */
    private List<View> rows(RecyclerView.Adapter<?> adapter) throws InterruptedException {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // A fixed 800 by 2000 area, large enough that every row of these short lists is laid out
        // at once; a list taller than this would never reach the child count the wait below needs.
        host.setContentView(list, new ViewGroup.LayoutParams(800, 2000));
        // Layout runs after setContentView returns, so this waits until there is exactly one child
        // view per adapter item.
        AppServer.await(() -> list.getChildCount() == adapter.getItemCount());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * An id of 0 means the row is the TextView itself, as with the marker and legend rows; any
     * other id is looked up inside the row.
     */
    private static String text(View row, int id) {
        return ((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString();
    }

    /** The colour a row's mark is drawn in, or 0 without one. */
    private static int mark(View row) {
        // getCompoundDrawables returns left, top, right and bottom, so index 0 is the drawable to
        // the left of the text.
        Drawable mark = ((TextView) row).getCompoundDrawables()[0];
        if (mark == null) {
            return 0;
        }
        // The drawable is stretched over a 4 by 4 ARGB bitmap so that a solid mark fills it.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        mark.setBounds(0, 0, 4, 4);
        mark.draw(new Canvas(bitmap));
        // Pixel (2, 2) lies inside the drawn area, so the result is the mark's ARGB colour, alpha
        // included, and compares directly with SeriesColors values.
        return bitmap.getPixel(2, 2);
    }

    @Test
    public void dealsGiveStackedBarsAndAMarkerAndLegendInTheBarsColours() throws Exception {
        FutureDeal deal = btcDeals();
        // The order of the exchanges matters: it fixes where each exchange's value sits in a
        // stacked entry and which series colour it takes.
        assertEquals(List.of("Binance", "OKX", "Bybit"), deal.getJd30().getExchanges());
        // Every exchange is stacked inside the entries of this single data set, at index 0.
        BarDataSet bars = deal.getExchangeBarData().getDataSetByIndex(0);
        // One entry per kline row, 30 in the served data.
        assertEquals(30, bars.getEntryCount());
        BarEntry first = bars.getEntryForIndex(0);
        BarEntry last = bars.getEntryForIndex(29);
        // x is the entry's index, 0 to 29, while its data holds the row's time; the first time is
        // 29 times 86400 below the last, so the rows are one day apart and in ascending order.
        assertEquals(List.of(0f, 1717113600L - 29 * 86400, 29f, 1717113600L), List.of(first.getX(), first.getData(), last.getX(), last.getData()));
        // Bybit's volumes begin ten days later
        assertEquals(0f, first.getYVals()[2], 0f);
        // An entry's y is the sum of its stacked values, checked to within 0.001.
        assertEquals(last.getYVals()[0] + last.getYVals()[1] + last.getYVals()[2], last.getY(), 1e-3f);
        // Series colour i goes to exchange i; the bars, the marker and the legend must all use
        // this same mapping.
        List<Integer> colours = List.of(SeriesColors.getColor(0), SeriesColors.getColor(1), SeriesColors.getColor(2));
        assertEquals(colours, bars.getColors());

        ExchangeMarkerView marker = new ExchangeMarkerView(host);
        marker.setExchanges(deal.getJd30().getExchanges());
        // The marker is filled from the last entry: its time, a total row and one row per exchange
        // name passed in setExchanges.
        marker.refreshContent(last, null);
        RecyclerView markerRows = marker.findViewById(R.id.rcv_stable_coin_marker);
        assertEquals(DateUtils.format(1717113600L, DateUtils.getDefaultPattern()), text(marker, R.id.tv_time));
        // Four rows: the total with no mark, then the three exchanges in list order, each with its
        // series colour.
        assertEquals(4, markerRows.getChildCount());
        assertTrue(text(markerRows.getChildAt(0), 0).startsWith("Total: "));
        assertEquals(0, mark(markerRows.getChildAt(0)));
        for (int i = 1; i < 4; i++) {
            assertTrue(text(markerRows.getChildAt(i), 0).startsWith(deal.getJd30().getExchanges().get(i - 1) + ":"));
            assertEquals((int) colours.get(i - 1), mark(markerRows.getChildAt(i)));
        }
        // a null entry leaves the marker as it was
        marker.refreshContent(null, null);
        assertEquals(4, markerRows.getChildCount());

        BlowLabelAdapter legend = new BlowLabelAdapter(host);
        // The third ExchangesBean carries false; its label keeps its text but takes the
        // usdt_text_404853 colour instead of its series colour.
        legend.setNewData(new ArrayList<>(List.of(new ExchangesBean("Binance", true), new ExchangesBean("OKX", true), new ExchangesBean("Bybit", false))));
        List<View> labels = rows(legend);
        assertEquals(List.of("Binance", "OKX", "Bybit"), List.of(text(labels.get(0), 0), text(labels.get(1), 0), text(labels.get(2), 0)));
        // The first two labels take series colours 0 and 1, the same colours as their stacked
        // bars.
        assertEquals(List.of(colours.get(0), colours.get(1), host.getColor(R.color.usdt_text_404853)),
                List.of(mark(labels.get(0)), mark(labels.get(1)), mark(labels.get(2))));
    }

    @Test
    public void dealListsShowTheShareOfEachExchangeAfterTheTotalAndTheLargeOrders() throws Exception {
        FutureDeal deal = btcDeals();
        OptionDealAdapter shares = new OptionDealAdapter(host);
        shares.submitList(deal.getList());
        List<View> rows = rows(shares);
        // A total row plus one row per exchange.
        assertEquals(4, rows.size());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.iv_logo).getVisibility());
        // The total row has no logo and always shows 100.00 percent, since it is divided by
        // itself.
        assertEquals(List.of("Total", "+100.00%"), List.of(text(rows.get(0), R.id.tv_exchange_name), text(rows.get(0), R.id.tv_percent)));
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.iv_logo).getVisibility());
        double total = deal.getList().get(0).getData().get(0);
        double binance = deal.getList().get(1).getData().get(0);
        assertEquals("Binance", text(rows.get(1), R.id.tv_exchange_name));
        // An exchange's share is its first data value times 100 over the total's first value, as
        // formatted by formatPercent; for example 30 against a total of 120 gives 25.0 before
        // formatting.
        assertEquals(NumberFormatHelper.formatPercent(binance * 100 / total), text(rows.get(1), R.id.tv_percent));

        BigDealAdapter orders = new BigDealAdapter(host);
        orders.submitList(deal.getOrders());
        rows = rows(orders);
        // The first large order shows its volume and price with thousands separators and two
        // decimals.
        assertEquals(List.of("Binance", "BTCUSDT", "buy", "1,200.00", "67,010.00"), List.of(text(rows.get(0), R.id.tv_exchange_name),
                text(rows.get(0), R.id.tv_title), text(rows.get(0), R.id.tv_status), text(rows.get(0), R.id.tv_hold_count), text(rows.get(0), R.id.tv_price)));
        assertEquals(List.of("OKX", "sell"), List.of(text(rows.get(1), R.id.tv_exchange_name), text(rows.get(1), R.id.tv_status)));
        // Order times use DateUtils' default pattern, like the marker's time.
        assertEquals(DateUtils.format(1717070400L, DateUtils.getDefaultPattern()), text(rows.get(1), R.id.tv_time));
    }

    @Test
    public void shortKlineRowsArePaddedAndNoExchangesGiveNoChart() {
        ArrayList<ArrayList<Double>> kline = new ArrayList<>();
        // In these hand-made rows the first value is the time and the rest are one volume per
        // exchange; this row has only two volumes for the three exchanges.
        kline.add(new ArrayList<>(List.of(100.0, 5.0, 2.0)));
        kline.add(new ArrayList<>(List.of(200.0, 1.0, 2.0, 3.0)));
        FutureDeal deal = new FutureDeal(List.of(), 0L, List.of(), new Jd30e(new ArrayList<>(List.of("A", "B", "C")), kline), List.of());
        BarDataSet bars = deal.getExchangeBarData().getDataSetByIndex(0);
        // A short row is padded with 0 for each missing exchange, so every entry stacks exactly as
        // many values as there are exchanges; a full row, as below, is used as it is.
        assertArrayEquals(new float[]{5f, 2f, 0f}, bars.getEntryForIndex(0).getYVals(), 0f);
        assertArrayEquals(new float[]{1f, 2f, 3f}, bars.getEntryForIndex(1).getYVals(), 0f);
        // The entry's data is the row's time turned into a Long (100L, not 100.0), and x is the
        // entry's index.
        assertEquals(List.of(100L, 1f), List.of(bars.getEntryForIndex(0).getData(), bars.getEntryForIndex(1).getX()));

        // An empty exchange list gives null instead of a bar chart, even though kline rows are
        // present.
        assertNull(new FutureDeal(List.of(), 0L, List.of(), new Jd30e(new ArrayList<>(), kline), List.of()).getExchangeBarData());
    }
}
