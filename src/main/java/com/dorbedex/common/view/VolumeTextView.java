/*
 * setNumber builds a new VolumeFormatter on each call, with abbreviation on and the currency
 * "usd", and shows what it formats. Only the attribute constructor exists, so the view comes from
 * a layout.
 */
package com.dorbedex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import core.base.App.format.NumberFormatHelper;

/** An amount, abbreviated, in the price currency ("$1.23B"). */
public class VolumeTextView extends AppCompatTextView {
    public VolumeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(double number) {
        setText(new NumberFormatHelper.VolumeFormatter().setValue(number).setAbbreviate(true).setCurrency("usd").build().format());
    }
}
