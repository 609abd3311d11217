package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the ExpandableTextView library (cn.carbs.android, not served): a text view that a
 * tap expands to all its lines or shrinks to the first three, telling its listener; only the
 * members the app calls.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int SHRINK_LINES = 3;

    /** Told when a tap expands or shrinks the text. */
    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private OnExpandListener expandListener;
    private int state = STATE_SHRINK;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(SHRINK_LINES);
        setOnClickListener(v -> toggle());
    }

    public void setExpandListener(OnExpandListener listener) {
        expandListener = listener;
    }

    /** Sets the text and its state again, as a recycled row needs; the width is not used here. */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        state = expandState;
        setMaxLines(state == STATE_EXPAND ? Integer.MAX_VALUE : SHRINK_LINES);
        setText(text);
    }

    private void toggle() {
        state = state == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        setMaxLines(state == STATE_EXPAND ? Integer.MAX_VALUE : SHRINK_LINES);
        if (expandListener != null) {
            if (state == STATE_EXPAND) {
                expandListener.onExpand(this);
            } else {
                expandListener.onShrink(this);
            }
        }
    }
}
