/*
 * Adds no drawing of its own: both constructors pass straight to LineChart, and setMarket only
 * forwards to setMarker, so a marker set under either name is the same.
 */
package com.dorbedex.discover.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.IMarker;

/** The app's line chart: a LineChart whose marker its screens set through setMarket. */
public class CustomLineChart extends LineChart {
    public CustomLineChart(Context context) {
        super(context);
    }

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarket(IMarker marker) {
        setMarker(marker);
    }
}
