package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry (a renderer, not served): a stacked bar, one value per
 * stack slot; its y is their sum.
 */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float[] yVals, Object data) {
        super(x, sum(yVals), data);
        this.yVals = yVals;
    }

    public float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float val : vals) {
            sum += val;
        }
        return sum;
    }
}
