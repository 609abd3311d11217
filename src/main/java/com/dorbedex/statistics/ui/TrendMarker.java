/*
 * A chart marker's three labels are filled each time a point is highlighted, reading the chart's
 * own data rather than any extra state. Data set 0 is taken as the indicator and data set 1 as the
 * price, and the two are paired by entry position, so they must stay aligned one for one.
 */
package com.dorbedex.statistics.ui;

import android.content.Context;
import android.widget.TextView;

import com.dorbedex.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import common.base.App.util.DateUtils;
import core.base.App.format.NumberFormatHelper;

/**
 * The touched point of an indicator chart: its time, the indicator's value after the title, and
 * the price (the chart's second line at that point) after the unit.
 */
public class TrendMarker extends MarkerView {
    private final String title;
    private final String unit;
    private final TextView timeView;
    private final TextView titleView;
    private final TextView unitView;

    public TrendMarker(Context context, String title, String unit) {
        super(context, R.layout.layout_trend_marker);
        this.title = title;
        this.unit = unit;
        timeView = findViewById(R.id.tv_marker_time);
        titleView = findViewById(R.id.tv_marker_title);
        unitView = findViewById(R.id.tv_marker_unit);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        ChartData<?> data = getChartView().getData();
        IDataSet<?> indicator = data.getDataSetByIndex(0);
        IDataSet<?> price = data.getDataSetByIndex(1);
        int index = 0;
        // This finds the touched entry's position by identity in the indicator set. If e is not
        // there, index ends at the indicator's entry count.
        while (index < indicator.getEntryCount() && indicator.getEntryForIndex(index) != e) {
            index++;
        }
        // The time comes from the entry's data object, which must be a Long; anything else leaves
        // the time label blank.
        timeView.setText(e.getData() instanceof Long ? DateUtils.format((Long) e.getData(), DateUtils.getDefaultPattern()) : "");
        titleView.setText(title + " " + NumberFormatHelper.formatNumber(e.getY(), 2));
        unitView.setText(unit + " " + (price == null || index >= price.getEntryCount() ? "--"
                : NumberFormatHelper.formatNumber(price.getEntryForIndex(index).getY(), 2)));
        // The base call comes after the texts are set so the marker is measured with their new
        // lengths.
        super.refreshContent(e, highlight);
    }
}
