/*
 * Pads every row of a list using its adapter position and the current item count. Sizes are turned
 * into pixels once, when the decoration is built.
 */
package com.dorbedex.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around list rows, in dp: a margin on both sides, a gap above the first row and a gap
 * below every row but the last.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final int side;
    private final int top;
    private final int bottom;

    public CustomItemDecoration(Context context, int bottomDp) {
        // Gives only a gap between rows, with no side margin and no top gap.
        this(context, 0, 0, bottomDp);
    }

    public CustomItemDecoration(Context context, int sideDp, int topDp, int bottomDp) {
        side = px(context, sideDp);
        top = px(context, topDp);
        bottom = px(context, bottomDp);
    }

    private static int px(Context context, int dp) {
        // applyDimension multiplies by the screen density and round takes the nearest pixel: 5dp
        // at density 2.75 is 13.75, so 14px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = side;
        outRect.right = side;
        outRect.top = position == 0 ? top : 0;
        // getItemCount is the count for this layout pass, so whichever row is last at that point
        // gets no bottom gap.
        outRect.bottom = position == state.getItemCount() - 1 ? 0 : bottom;
    }
}
