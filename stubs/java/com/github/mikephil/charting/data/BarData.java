package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's BarData (a renderer, not served): a bar chart's bars, their width. */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;
    private boolean drawValues = true;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    /** Whether each bar's value is written on it. */
    public void setDrawValues(boolean enabled) {
        // Only stored; MPAndroidChart's setDrawValues passes it to every data set.
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
