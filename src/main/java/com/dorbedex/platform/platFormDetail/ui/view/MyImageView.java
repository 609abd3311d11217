/*
 * Turns on adjustViewBounds at construction, so the view's bounds follow the drawable's aspect
 * ratio rather than leaving empty space.
 */
package com.dorbedex.platform.platFormDetail.ui.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the platform pages, also the preview of a shared screenshot; it shows the
 * whole image at the view's width.
 */
public class MyImageView extends AppCompatImageView {
    public MyImageView(Context context) {
        super(context);
        setAdjustViewBounds(true);
    }
}
