/*
 * Shows search-history strings in a list and, through the nested decoration, draws short vertical
 * divider lines between neighbouring items. The adapter binds each string into one text view. The
 * decoration reads the laid-out children on each draw pass and draws over them.
 */
package com.dorbedex.search.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;

import common.base.App.util.DensityUtils;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int padding;

    public SearchHistoryAdapter(Context mContext) {
        super(R.layout.item_search_history_text);
        this.mContext = mContext;
        padding = DensityUtils.dp2px(mContext, 14.0F);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }

    public static class HistoryItemDecoration extends RecyclerView.ItemDecoration {
        private int padding;
        private int lineWidth;
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public HistoryItemDecoration(Context context) {
            padding = DensityUtils.dp2px(context, 14.0F);
            lineWidth = DensityUtils.dp2px(context, 1.0F);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(lineWidth);
            paint.setColor(context.getResources().getColor(R.color.fifth_text_color));
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            int count = parent.getChildCount();
            // With fewer than two attached children there is no gap to divide.
            if (count <= 1) {
                return;
            }
            // Vertical divider at the right edge of every child except the last, centred on the child
            for (int i = 0; i < count-1; i++) {
                View view = parent.getChildAt(i);
                int bottom = view.getBottom();
                int top = view.getTop();
                // Top plus bottom is twice the vertical centre, so (height - padding) / 2 is the
                // centre minus half the divider length; e.g. top 0, bottom 40, padding 28 draws
                // from y 6 to y 34.
                int height = bottom+top;
                // Shifting x left by half the stroke width keeps the whole stroke inside the
                // child's right edge.
                c.drawLine(view.getRight() - lineWidth / 2.0f, (height - padding) / 2.0f, view.getRight() - lineWidth / 2.0f, (height - padding) / 2.0f + padding, paint);
            }
        }
    }
}
