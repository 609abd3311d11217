/*
 * Draws the footer that a Paging list shows below its items. onCreateViewHolder makes one centred
 * TextView per footer, and onBindViewHolder gives it text from the load state.
 */
package com.dorbedex.common.view;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.R;

/** The footer of a paged list: "Loading…" while a page loads, the request error when one failed. */
public class FxhLoadStateAdapter extends LoadStateAdapter<FxhLoadStateAdapter.Holder> {
    /**
     * By default LoadStateAdapter shows this row only while loading or after an error, so any
     * state that isn't an error reads as loading.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, @NonNull LoadState loadState) {
        ((TextView) holder.itemView).setText(loadState instanceof LoadState.Error ? R.string.request_error : R.string.list_loading);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull LoadState loadState) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        // 40dp times density, cut to an int: at density 2.75 that is 110px.
        text.setMinHeight((int) (40 * parent.getResources().getDisplayMetrics().density));
        // The footer spans the list's width and grows with its text, never below the minimum
        // height.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
