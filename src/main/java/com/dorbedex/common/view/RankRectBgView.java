/*
 * Shows a rank in white on a coloured block that marks the top three.
 */
package com.dorbedex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorbedex.R;

/**
 * A rank number on a rectangle: the first three on the accent colour, the others on grey.
 */
public class RankRectBgView extends AppCompatTextView {
    public RankRectBgView(Context context) {
        this(context, null);
    }

    public RankRectBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setNumber(int number) {
        setText(String.valueOf(number));
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        // The test is number <= 3, so 1, 2 and 3 get colorAccent and 4 onwards third_text_color.
        // Colours are set on every call, so a reused row recolours when its number changes.
        setBackgroundColor(ContextCompat.getColor(getContext(), number <= 3 ? R.color.colorAccent : R.color.third_text_color));
    }
}
