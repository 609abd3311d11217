/*
 * Renders a heat level as a row of repeated star characters.
 */
package com.dorbedex.market.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** How hot a coin is: one star for each degree. */
public class HotStarView extends AppCompatTextView {
    public HotStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds one star per degree of hot, so 3 gives three stars; 0 or a negative value leaves the
     * text empty.
     */
    public void setStar(int hot) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < hot; i++) {
            stars.append('\u2605');
        }
        setText(stars);
    }
}
