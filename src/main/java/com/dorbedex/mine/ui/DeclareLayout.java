/*
 * A text view whose whole text a caller replaces.
 */
package com.dorbedex.mine.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The notes under the node list: shows the text it is given. */
public class DeclareLayout extends AppCompatTextView {
    /**
     * The two-argument constructor is the one that XML inflation calls.
     */
    public DeclareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String text) {
        setText(text);
    }
}
