/*
 * Shows CommonNotice items in a RecyclerView. Each row shows the notice title and its issue time,
 * and opens ArticleDetailsActivity with the notice id when tapped. The constructor gives
 * BaseListAdapter a DiffUtil callback that matches rows by id and treats them as unchanged when
 * the notices are equal. onCreateViewHolder inflates a LayoutWalletNoticeItemBinding row with the
 * stored context. onBindViewHolder lets the base class run first, then hands the item at that
 * position to the holder's bind. The holder is an inner class, so its click handler reaches the
 * adapter's context through getContext.
 */
package com.dorbedex.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.article.ui.ArticleDetailsActivity;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutWalletNoticeItemBinding;
import com.dorbedex.wallet.entity.CommonNotice;

import common.base.App.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WalletNoticeAdapter extends BaseListAdapter<CommonNotice, WalletNoticeAdapter.ViewHolder> {

    @NotNull
    private final Context context;

    /**
     * The holder is non-static so the click listener can call the enclosing adapter's getContext.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutWalletNoticeItemBinding binding;

        public ViewHolder(LayoutWalletNoticeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull final CommonNotice item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView textView = binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
            textView.setText(item.getTitle());

            // 设置时间
            TextView textView2 = binding.tvTime;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTime");
            // Every row uses DateUtils's default pattern, so all issue times share one layout
            // whatever the notice.
            String format = DateUtils.format(item.getIssuetime(), DateUtils.getDefaultPattern());
            textView2.setText(format);

            // 点击
            binding.getRoot().setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public final void onClick(View view) {
                            // A new listener is set on each bind, replacing the one from the row's
                            // previous item, so a recycled row opens the notice it now shows. item
                            // is final because this anonymous class captures it.
                            ArticleDetailsActivity.start(getContext(), item.getId());
                        }
                    }
            );
        }
    }

    public WalletNoticeAdapter(@NotNull Context context) {
        super(new DiffUtil.ItemCallback<CommonNotice>() {
            @Override
            public boolean areItemsTheSame(@NotNull CommonNotice oldItem, @NotNull CommonNotice newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Ids are compared with == here, not with areEqual as in the comment adapter.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NotNull CommonNotice oldItem, @NotNull CommonNotice newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // CommonNotice.equals decides whether a row with the same id must be rebound.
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
        super.onBindViewHolder(holder, position);
        CommonNotice item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. parent only supplies
        // the layout params for the inflated root.
        LayoutWalletNoticeItemBinding binding = LayoutWalletNoticeItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutWalletNoticeItemBi\u2026(context), parent, false)");
        return new ViewHolder(binding);
    }
}
