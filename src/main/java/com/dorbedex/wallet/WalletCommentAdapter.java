/*
 * Feeds a RecyclerView list of Comment items, each drawn from an inflated
 * LayoutWalletCommentItemBinding row. The constructor gives BaseListAdapter a DiffUtil callback.
 * That callback treats two comments as the same row when their ids are equal, and as unchanged
 * when the whole objects are equal. onCreateViewHolder inflates a row with the stored context, and
 * onBindViewHolder runs the base class's binding before passing the item at that position to the
 * holder.
 */
package com.dorbedex.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutWalletCommentItemBinding;
import com.dorbedex.wallet.entity.Comment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WalletCommentAdapter extends BaseListAdapter<Comment, WalletCommentAdapter.ViewHolder> {

    @NotNull
    private final Context context;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutWalletCommentItemBinding binding;

        public ViewHolder(LayoutWalletCommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull Comment item) {
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    /**
     * The context is kept for inflating rows. The diff rules are fixed here and cannot be swapped
     * later.
     */
    public WalletCommentAdapter(@NotNull Context context) {
        super(new DiffUtil.ItemCallback<Comment>() {
            @Override
            public boolean areItemsTheSame(@NotNull Comment oldItem, @NotNull Comment newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Intrinsics.areEqual is null-safe, so two comments whose ids are both null count
                // as the same item instead of throwing.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NotNull Comment oldItem, @NotNull Comment newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Comment.equals decides whether a matched row is rebound after a list update.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        this.context = context;
    }


    @NotNull
    public final Context getContext() {
        return context;
    }


    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base class handling runs before this adapter binds its own item, so the holder's
        // bind comes last.
        super.onBindViewHolder(holder, position);
        Comment item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself. parent is passed
        // only so the root's layout params are resolved against it.
        LayoutWalletCommentItemBinding binding = LayoutWalletCommentItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutWalletCommentItemB\u2026(context), parent, false)");
        return new ViewHolder(binding);
    }
}
