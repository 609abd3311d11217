/*
 * A text view that shows a rank as plain digits through setRankNo.
 */
package com.dorbedex.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** A rank number in a list row. */
public class RankNoView extends AppCompatTextView {
    public RankNoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows rankNo; style 0 is the plain number, the only style the rows use. */
    public void setRankNo(int rankNo, int style) {
        // The number is written as is: 7 shows "7" and -1 shows "-1".
        setText(String.valueOf(rankNo));
    }
}
