/*
 * A centered text layer, built in code, that fills a FrameLayout parent and tells the user the
 * group shown has no coins.
 */
package com.dorbedex.market.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorbedex.R;

/** The empty layer of the "my market" page: the group shown has no coins. */
public class CoinRecommandView extends AppCompatTextView {
    private String groupId;

    public CoinRecommandView(Context context) {
        super(context);
        setText(R.string.market_mine_empty);
        setGravity(Gravity.CENTER);
        // Match-parent FrameLayout params make the text cover the whole container, so
        // Gravity.CENTER places it in the middle.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** The group whose coins this view stands in for. */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
