/*
 * Sets each cell's offsets from its adapter position and the column it falls in. Every size is
 * converted from dp to px once, in the constructor.
 */
package com.dorbedex.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.base.App.util.DensityUtils;

/**
 * Spacing of a grid of spanCount columns, in dp: a margin at the grid's sides and above its first
 * row, and a gap between the cells.
 */
public class CustomGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int side;
    private final int top;
    private final int gap;

    public CustomGridItemDecoration(Context context, int spanCount, int sideDp, int topDp, int gapDp) {
        this.spanCount = spanCount;
        side = DensityUtils.dp2px(context, sideDp);
        top = DensityUtils.dp2px(context, topDp);
        gap = DensityUtils.dp2px(context, gapDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3 and a 12px gap, columns 0, 1 and 2 get left side, 4 and 8, and right 8,
        // 4 and side, so neighbouring cells sum to 12px (8+4 and 4+8).
        int column = position % spanCount;
        // each column takes its share of the gaps, so that the cells keep one width
        outRect.left = column == 0 ? side : gap * column / spanCount;
        outRect.right = column == spanCount - 1 ? side : gap - gap * (column + 1) / spanCount;
        // Only the first spanCount positions get the top margin; every later row gets gap above
        // it.
        outRect.top = position < spanCount ? top : gap;
    }
}
