/*
 * Pins DividerItemDecoration to VERTICAL, so dividers fall between rows stacked top to bottom, not
 * between columns.
 */
package com.dorbedex.depth.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** The event calendar's rows, divided by the theme's list divider. */
public class CoinCalendarItemDecoration extends DividerItemDecoration {
    public CoinCalendarItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
