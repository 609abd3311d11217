/*
 * Shares one horizontal scroll position between a header and its rows. Listeners register through
 * setOnScrollListener and then get every new scrollX from onScrollChanged. Rows pass their touch
 * events to dispatchTouch, so dragging a row moves this layout, and that change then reaches every
 * listener.
 */
package com.dorbedex.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal scroll layout (a table's header) that other views follow: every listener handed
 * to it hears each change of its scroll position, and the current one at once, and touches that
 * other views (the table's rows) forward to it scroll it as its own do.
 */
public class SynScrollerLayout extends HorizontalScrollView {
    /** Hears the layout's horizontal scroll position. */
    public interface OnScrollListener {
        void onScroll(int scrollX);
    }

    private final List<OnScrollListener> listeners = new ArrayList<>();

    public SynScrollerLayout(Context context) {
        this(context, null);
    }

    public SynScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a listener; the ones added before keep hearing too. */
    public void setOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
        // The immediate callback lines a newly bound row up with the current offset: a row bound
        // while the header sits at 120px starts at 120px.
        listener.onScroll(getScrollX());
    }

    /** A touch on view (the row at position) scrolls this layout. */
    public void dispatchTouch(View view, int position, MotionEvent event) {
        // The event is handled as this layout's own touch; view and position don't change what
        // happens.
        onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the horizontal offset l is passed on; a vertical change is not reported.
        for (OnScrollListener listener : listeners) {
            listener.onScroll(l);
        }
    }
}
