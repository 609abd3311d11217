package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Stand-in for MPAndroidChart's Chart (a renderer, not served): holds the data, the x axis and
 * the marker. Points map to the view linearly over the x range of all sets and, per set, over
 * that set's own y range; x labels are drawn at the axis' label count, through its formatter. A
 * touch highlights the first set's point nearest in x and shows the marker there.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private T data;
    private IMarker marker;
    private Highlight highlight;
    private Entry highlighted;
    private float minX;
    private float maxX;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                minX = Math.min(minX, set.getEntryForIndex(j).getX());
                maxX = Math.max(maxX, set.getEntryForIndex(j).getX());
            }
        }
        invalidate();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    protected float toPixelX(float x) {
        return maxX > minX ? (x - minX) / (maxX - minX) * getWidth() : getWidth() / 2f;
    }

    /**
     * Each set here spans the full plot height by itself; the library maps y through one range
     * shared by all sets on the same axis.
     */
    protected float toPixelY(IDataSet<? extends Entry> set, float y) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            min = Math.min(min, set.getEntryForIndex(i).getY());
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        float plot = getHeight() - 2 * paint.getTextSize();
        return max > min ? plot - (y - min) / (max - min) * plot : plot / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data the library draws its no-data text in the centre, while this stub draws
        // nothing.
        if (data == null || maxX < minX) {
            return;
        }
        drawData(canvas);
        drawAxes(canvas);
        if (marker != null && highlight != null) {
            marker.draw(canvas, toPixelX(highlighted.getX()), toPixelY(data.getDataSetByIndex(0), highlighted.getY()));
        }
    }

    /** Draws the x labels. */
    protected void drawAxes(Canvas canvas) {
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setStyle(Paint.Style.FILL);
            int count = xAxis.getLabelCount();
            for (int i = 0; i < count; i++) {
                float x = minX + (maxX - minX) * i / (count - 1);
                String label = xAxis.getValueFormatter().getFormattedValue(x);
                float width = paint.measureText(label);
                canvas.drawText(label, Math.max(0, Math.min(getWidth() - width, toPixelX(x) - width / 2)), getHeight() - paint.descent(), paint);
            }
        }
    }

    /** Draws the data sets. */
    protected abstract void drawData(Canvas canvas);

    /**
     * This stub moves the highlight on every touch event, down and move included, and only within
     * the first set; the library highlights through its gesture handling, by default on a tap, and
     * picks the nearest value across all sets.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        IDataSet<? extends Entry> set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        Entry nearest = set.getEntryForIndex(0);
        for (int i = 1; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (Math.abs(toPixelX(e.getX()) - event.getX()) < Math.abs(toPixelX(nearest.getX()) - event.getX())) {
                nearest = e;
            }
        }
        highlighted = nearest;
        highlight = new Highlight(nearest.getX(), nearest.getY(), 0);
        if (marker != null) {
            marker.refreshContent(nearest, highlight);
        }
        invalidate();
        return true;
    }
}
