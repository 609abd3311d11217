/*
 * Passes a fixed 8 to CustomItemDecoration, so every list that uses this decoration shares one row
 * gap.
 */
package com.dorbedex.depth.ui.adapter;

import android.content.Context;

import com.dorbedex.common.view.CustomItemDecoration;

/** The usual gap between list rows: 8dp. */
public class NormalItemDecoration extends CustomItemDecoration {
    public NormalItemDecoration(Context context) {
        super(context, 8);
    }
}
