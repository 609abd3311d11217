package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase (a renderer, not served): a chart with a left
 * and a right value axis. The right axis, when enabled, draws its labels (the first set's values
 * through its formatter) and grid lines.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void drawAxes(Canvas canvas) {
        super.drawAxes(canvas);
        // This stub never draws the left axis, so settings made on it change nothing here, unlike
        // the library, which draws both.
        IDataSet<? extends Entry> set = getData().getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0 || !axisRight.isEnabled()) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            min = Math.min(min, set.getEntryForIndex(i).getY());
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        int count = axisRight.getLabelCount();
        for (int i = 0; i < count; i++) {
            // Labels sit at even steps from the first set's exact minimum to its maximum; the
            // library rounds the steps over the whole axis range.
            float value = min + (max - min) * i / (count - 1);
            float y = toPixelY(set, value);
            paint.setColor(axisRight.getTextColor());
            if (axisRight.isDrawGridLinesEnabled()) {
                canvas.drawLine(0, y, getWidth(), y, paint);
            }
            if (axisRight.isDrawLabelsEnabled()) {
                String label = axisRight.getValueFormatter().getFormattedValue(value);
                boolean inside = axisRight.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(label, getWidth() - paint.measureText(label) - (inside ? 4 : 0), y + axisRight.getYOffset(), paint);
            }
        }
    }
}
