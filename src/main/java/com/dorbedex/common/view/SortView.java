/*
 * Keeps the sort state of one column title. performClick steps order and redraws the text before
 * the click listener runs. getSortInfo hands that state to whatever sorts the list, and reset
 * clears it. title holds the text without an arrow and is refreshed from the view while unsorted.
 */
package com.dorbedex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A column title that sorts its list: each tap steps the order from none to descending to
 * ascending and back to none, with an arrow after the title. The field sorted by is the view's
 * tag (android:tag); while unsorted, sortInfo has no key and no order.
 */
public class SortView extends AppCompatTextView {
    public static final String DESC = "desc";
    public static final String ASC = "asc";

    private CharSequence title;
    private String order;

    public SortView(Context context) {
        this(context, null);
    }

    public SortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        title = getText();
    }

    /** Steps the order before the click listener reads sortInfo. */
    @Override
    public boolean performClick() {
        // the text shown while unsorted is the title, also when it was set after inflation
        if (order == null) {
            title = getText();
        }
        // The cycle is null to desc, desc to asc, asc to null. With tag "price", three taps give
        // sortInfo (price, desc), then (price, asc), then (null, null).
        order = order == null ? DESC : DESC.equals(order) ? ASC : null;
        show();
        // super.performClick calls the OnClickListener, which therefore already sees the new
        // order.
        return super.performClick();
    }

    /** The field sorted by: the view's tag. */
    public String getSortType() {
        // The tag must be a String or unset; an unset tag gives null.
        return (String) getTag();
    }

    public void setSortType(String sortType) {
        setTag(sortType);
    }

    /** Back to unsorted. */
    public void reset() {
        order = null;
        show();
    }

    public SortOption getSortInfo() {
        // While unsorted the key is null even if a tag is set, so checking getSortKey alone tells
        // sorted from unsorted.
        return new SortOption(order == null ? null : (String) getTag(), order);
    }

    private void show() {
        // A down arrow marks desc and an up arrow marks asc, each after a space; unsorted shows
        // title alone.
        setText(order == null ? title : title + (DESC.equals(order) ? " \u2193" : " \u2191"));
    }

    /** A sort: the field (null for none) and its order, desc or asc. */
    public static class SortOption {
        private final String sortKey;
        private final String sortOrder;

        /** No sort. */
        public SortOption() {
            this(null, null);
        }

        public SortOption(@Nullable String sortKey, @Nullable String sortOrder) {
            this.sortKey = sortKey;
            this.sortOrder = sortOrder;
        }

        @Nullable
        public String getSortKey() {
            return sortKey;
        }

        @Nullable
        public String getSortOrder() {
            return sortOrder;
        }
    }
}
