/*
 * Shows a percent change, with text from NumberFormatHelper.formatPercent and a colour that
 * ColorHelper's shared instance picks from the same value. setStatus always sets both, so the text
 * and colour never disagree.
 */
package com.dorbedex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import base.core.ui.theme.color.ColorHelper;
import core.base.App.format.NumberFormatHelper;

/**
 * A change in percent: its signed text ("+1.20%") in the rise, fall or plain colour.
 */
public class UpDownTextView extends AppCompatTextView {
    public UpDownTextView(Context context) {
        super(context);
    }

    public UpDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(double change) {
        setText(NumberFormatHelper.formatPercent(change));
        setTextColor(ColorHelper.getInstance().getColor(change));
    }
}
