package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet (a renderer, not served): bars, stack slot i drawn in
 * colour i, and the alpha of a touched bar's highlight.
 */
public class BarDataSet extends DataSet<BarEntry> {
    /**
     * Starts empty; MPAndroidChart gives a new data set one default colour.
     */
    private List<Integer> colors = new ArrayList<>();
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }
}
