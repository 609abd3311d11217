/*
 * A single-method callback, so callers can pass a lambda. SortTitleView calls it on column taps.
 */
package app.common.widget.sort;

import com.dorbedex.common.view.SortView;

/** Told the sort a list header's column now asks for. */
public interface OnSortChangeListener {
    void onSortChanged(SortView.SortOption sortOption);
}
