package com.dorbedex.Futures.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.Futures.model.entity.FutureFee;
import com.dorbedex.R;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutFutureFeeHistoryItemBinding;

import common.base.App.util.DateUtils;
import core.base.App.format.NumberFormatHelper;
import base.core.ui.theme.color.ColorHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u0002\u0012\b\u0012\u00060\u0003R\u00020\u00000\u0001:\u0001\u0017B\u000f\u0012\u0006\u0010\u0014\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0015\u0010\u0016J#\u0010\b\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ#\u0010\r\u001a\u00020\f2\n\u0010\n\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR\u0019\u0010\u0014\u001a\u00020\u000f8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0018"}, d2 = {"Lcom/dorbedex/Futures/ui/FutureHistoryAdapter;", "Lcom/dorbedex/common/view/recyclerview/BaseListAdapter;", "Lcom/dorbedex/Futures/model/entity/FutureFee$History;", "Lcom/dorbedex/Futures/ui/FutureHistoryAdapter$ViewHolder;", "Landroid/view/ViewGroup;", "parent", "", "viewType", "\u02bb\u02c8", "(Landroid/view/ViewGroup;I)Lcom/dorbedex/Futures/ui/FutureHistoryAdapter$ViewHolder;", "holder", "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bb\u02c6", "(Lcom/dorbedex/Futures/ui/FutureHistoryAdapter$ViewHolder;I)V", "Landroid/content/Context;", "\u02c6\u02c6", "Landroid/content/Context;", "\u02bb\u02bf", "()Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "ViewHolder", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class FutureHistoryAdapter extends BaseListAdapter<FutureFee.History, FutureHistoryAdapter.ViewHolder> {

    @NotNull
    private final Context context;

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\t\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\t\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\b\u00a8\u0006\f"}, d2 = {"Lcom/dorbedex/Futures/ui/FutureHistoryAdapter$ViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Lcom/dorbedex/Futures/model/entity/FutureFee$History;", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "(Lcom/dorbedex/Futures/model/entity/FutureFee$History;)V", "Lcom/dorbedex/databinding/LayoutFutureFeeHistoryItemBinding;", "Lcom/dorbedex/databinding/LayoutFutureFeeHistoryItemBinding;", "binding", "<init>", "(Lcom/dorbedex/Futures/ui/FutureHistoryAdapter;Lcom/dorbedex/databinding/LayoutFutureFeeHistoryItemBinding;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutFutureFeeHistoryItemBinding binding;

        public ViewHolder(LayoutFutureFeeHistoryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull FutureFee.History item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The record type selects the description text.
            int type = item.getType();
            if (type == 0) {
                TextView tvDesc = this.binding.tvDesc;
                Intrinsics.checkNotNullExpressionValue(tvDesc, "binding.tvDesc");
                tvDesc.setText(FutureHistoryAdapter.this.getContext().getString(R.string.coin_history_low_text));
            } else if (type == 1) {
                TextView tvDesc = this.binding.tvDesc;
                Intrinsics.checkNotNullExpressionValue(tvDesc, "binding.tvDesc");
                tvDesc.setText(FutureHistoryAdapter.this.getContext().getString(R.string.coin_history_top_text));
            } else if (type == 2) {
                TextView tvDesc = this.binding.tvDesc;
                Intrinsics.checkNotNullExpressionValue(tvDesc, "binding.tvDesc");
                tvDesc.setText(FutureHistoryAdapter.this.getContext().getString(R.string.future_about_1year_low));
            } else if (type == 3) {
                TextView tvDesc = this.binding.tvDesc;
                Intrinsics.checkNotNullExpressionValue(tvDesc, "binding.tvDesc");
                tvDesc.setText(FutureHistoryAdapter.this.getContext().getString(R.string.future_about_1year_high));
            }
            TextView tvTitle = this.binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
            tvTitle.setText(item.getTitle());
            TextView tvMarket = this.binding.tvMarket;
            Intrinsics.checkNotNullExpressionValue(tvMarket, "binding.tvMarket");
            tvMarket.setText("/" + item.getMarket());
            TextView tvExchange = this.binding.tvExchange;
            Intrinsics.checkNotNullExpressionValue(tvExchange, "binding.tvExchange");
            tvExchange.setText(item.getPlatformName());
            TextView tvHistoryRate = this.binding.tvHistoryRate;
            Intrinsics.checkNotNullExpressionValue(tvHistoryRate, "binding.tvHistoryRate");
            tvHistoryRate.setText(NumberFormatHelper.formatNumber(item.getRate(), 4));
            this.binding.tvHistoryRate.setTextColor(ColorHelper.getInstance().getColor(item.getRate()));
            TextView tvTime = this.binding.tvTime;
            Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
            tvTime.setText("(" + DateUtils.format(item.getTime(), DateUtils.getDefaultPattern()) + ")");
        }
    }

    public FutureHistoryAdapter(@NotNull Context context) {
        super(new DiffUtil.ItemCallback<FutureFee.History>() {
            @Override
            public boolean areContentsTheSame(@NotNull FutureFee.History oldItem, @NotNull FutureFee.History newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(@NotNull FutureFee.History oldItem, @NotNull FutureFee.History newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getTickerid(), newItem.getTickerid());
            }
        });
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        FutureFee.History item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutFutureFeeHistoryItemBinding binding = LayoutFutureFeeHistoryItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutFutureFeeHistoryIt\u2026(context), parent, false)");
        return new ViewHolder(binding);
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }
}
