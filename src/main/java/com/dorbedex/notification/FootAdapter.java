/*
 * Supplies the footer row under a paged RecyclerView list. LoadStateAdapter asks
 * displayLoadStateAsItem whether the current append state earns a row. It then creates and binds
 * one plain, centered TextView whose text follows that state.
 */
package com.dorbedex.notification;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.R;

import app.notification.api.LoadStateCallback;

/**
 * The footer row of a paged list: "loading" while the next page loads, "no more data" once the
 * last page is in, nothing while more pages can follow.
 */
public class FootAdapter extends LoadStateAdapter<FootAdapter.Holder> implements LoadStateCallback {
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public boolean displayLoadStateAsItem(@NonNull LoadState loadState) {
        // NotLoading with the end reached is the only non-loading state shown, so an Error state
        // gets no row here.
        return loadState instanceof LoadState.Loading || loadState.getEndOfPaginationReached();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull LoadState loadState) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        // 12 dp turned into pixels: at density 2.0 this gives 24 px above and below the text.
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @NonNull LoadState loadState) {
        // Only Loading gets the loading text. Any other state shown, which in practice is the end
        // state, gets the no-more text.
        holder.text.setText(loadState instanceof LoadState.Loading ? R.string.list_loading : R.string.list_no_more);
    }
}
