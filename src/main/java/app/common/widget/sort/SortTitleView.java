/*
 * Wires its SortView children once inflation finishes, then routes every column tap through one
 * handler. That handler resets the other columns before reporting the tapped column's sort. A
 * column added in code after inflation gets no listener.
 */
package app.common.widget.sort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorbedex.common.view.SortView;

/**
 * A sorted list's header: a title (its first child) and the columns it sorts by (its SortView
 * children). A tap on a column unsorts the others and hands the column's sort to the listener.
 */
public class SortTitleView extends LinearLayout {
    private OnSortChangeListener listener;

    public SortTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only direct children are scanned, so a SortView nested inside another layout is not
        // wired.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SortView) {
                getChildAt(i).setOnClickListener(this::onColumnClick);
            }
        }
    }

    private void onColumnClick(View column) {
        for (int i = 0; i < getChildCount(); i++) {
            // The tapped column is left as it is, so only the others lose their sort.
            if (getChildAt(i) instanceof SortView && getChildAt(i) != column) {
                ((SortView) getChildAt(i)).reset();
            }
        }
        if (listener != null) {
            // The sort is read from the tapped column only after the others are reset.
            listener.onSortChanged(((SortView) column).getSortInfo());
        }
    }

    /**
     * Child 0 must be a TextView, or this throws ClassCastException.
     */
    public void setTitle(String title) {
        ((TextView) getChildAt(0)).setText(title);
    }

    public void setSortImp(OnSortChangeListener listener) {
        this.listener = listener;
    }
}
