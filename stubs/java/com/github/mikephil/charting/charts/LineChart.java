package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Stand-in for MPAndroidChart's LineChart (a renderer, not served): each set as a line. */
public class LineChart extends BarLineChartBase<LineData> {
    private static final int[] COLORS = {Color.rgb(0x1E, 0x5E, 0xFF), Color.rgb(0xF5, 0x9E, 0x0B), Color.rgb(0x16, 0xA8, 0x70)};

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        // Colour and width are fixed here, at 2dp and a three-colour list cycled by set index,
        // while MPAndroidChart takes both from each data set.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getData().getDataSetCount(); i++) {
            ILineDataSet set = getData().getDataSetByIndex(i);
            Path line = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (j == 0) {
                    line.moveTo(toPixelX(e.getX()), toPixelY(set, e.getY()));
                } else {
                    line.lineTo(toPixelX(e.getX()), toPixelY(set, e.getY()));
                }
            }
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawPath(line, paint);
        }
        paint.setStrokeWidth(0);
    }
}
