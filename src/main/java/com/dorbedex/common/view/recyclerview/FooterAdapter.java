/*
 * Swaps BaseQuickAdapter's load-more footer for a centred TextView built in code, so no footer
 * layout is needed. The library calls onBindLoadMoreView with its load-more status, and the text
 * follows that status.
 */
package com.dorbedex.common.view.recyclerview;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;

import java.util.List;

/**
 * A BaseQuickAdapter whose load-more footer is the app's: "loading" while the next page loads,
 * "no more data" at the end.
 */
public abstract class FooterAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public FooterAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected View onCreateLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // This is 12dp turned into pixels by screen density, e.g. 12 × 2.0 = 24 px above and below
        // on a density-2 screen.
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Every status except LOAD_MORE_END shows the loading text, a failed load included.
     */
    @Override
    protected void onBindLoadMoreView(View view, int status) {
        ((TextView) view).setText(status == LOAD_MORE_END ? R.string.list_no_more : R.string.list_loading);
    }
}
