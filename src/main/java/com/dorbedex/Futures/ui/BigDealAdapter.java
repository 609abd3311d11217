package com.dorbedex.Futures.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.Futures.model.entity.Sub;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutOptionItem2Binding;

import core.base.common.image.ImageLoader;
import common.base.App.util.DateUtils;
import core.base.App.format.NumberFormatHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u0002\u0012\b\u0012\u00060\u0003R\u00020\u00000\u0001:\u0001\u001bB\u000f\u0012\u0006\u0010\u0018\u001a\u00020\u0013\u00a2\u0006\u0004\b\u0019\u0010\u001aJ#\u0010\b\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ#\u0010\r\u001a\u00020\f2\n\u0010\n\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\u000eR\u0016\u0010\u0012\u001a\u00020\u000f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0011R\u0019\u0010\u0018\u001a\u00020\u00138\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001c"}, d2 = {"Lcom/dorbedex/Futures/ui/BigDealAdapter;", "Lcom/dorbedex/common/view/recyclerview/BaseListAdapter;", "Lcom/dorbedex/Futures/model/entity/Sub;", "Lcom/dorbedex/Futures/ui/BigDealAdapter$ViewHolder;", "Landroid/view/ViewGroup;", "parent", "", "viewType", "\u02bb\u02c9", "(Landroid/view/ViewGroup;I)Lcom/dorbedex/Futures/ui/BigDealAdapter$ViewHolder;", "holder", "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bb\u02c8", "(Lcom/dorbedex/Futures/ui/BigDealAdapter$ViewHolder;I)V", "L\u02bc\u02bc/\u02bb\u02bc/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u02d1\u02d1/\u02d1\u02d1$\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;", "\u02c6\u02c6", "L\u02bc\u02bc/\u02bb\u02bc/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u02d1\u02d1/\u02d1\u02d1$\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;", "builder", "Landroid/content/Context;", "\u02c9\u02c9", "Landroid/content/Context;", "\u02bb\u02c6", "()Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "ViewHolder", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class BigDealAdapter extends BaseListAdapter<Sub, BigDealAdapter.ViewHolder> {
    @NotNull
    private final Context context;
    private final NumberFormatHelper.VolumeFormatter itemHelper;

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\t\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\t\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\b\u00a8\u0006\f"}, d2 = {"Lcom/dorbedex/Futures/ui/BigDealAdapter$ViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Lcom/dorbedex/Futures/model/entity/Sub;", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "(Lcom/dorbedex/Futures/model/entity/Sub;)V", "Lcom/dorbedex/databinding/LayoutOptionItem2Binding;", "Lcom/dorbedex/databinding/LayoutOptionItem2Binding;", "binding", "<init>", "(Lcom/dorbedex/Futures/ui/BigDealAdapter;Lcom/dorbedex/databinding/LayoutOptionItem2Binding;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutOptionItem2Binding binding;

        public ViewHolder(LayoutOptionItem2Binding layoutOptionItem2Binding) {
            super(layoutOptionItem2Binding.getRoot());
            Intrinsics.checkNotNullParameter(layoutOptionItem2Binding, "binding");
            this.binding = layoutOptionItem2Binding;
        }

        public final void bind(@NotNull Sub sub) {
            Intrinsics.checkNotNullParameter(sub, "item");
            BigDealAdapter.this.itemHelper.reset();
            LayoutOptionItem2Binding layoutOptionItem2Binding = this.binding;
            TextView textView = layoutOptionItem2Binding.tvExchangeName;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvExchangeName");
            textView.setText(sub.getPlatformName());
            ImageView imageView = layoutOptionItem2Binding.ivLogo;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLogo");
            ImageLoader.load(imageView, sub.getLogo());
            TextView textView2 = layoutOptionItem2Binding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTitle");
            textView2.setText(sub.getTitle());
            // data holds [time, side (0 = buy), hold count, price]
            TextView textView3 = layoutOptionItem2Binding.tvHoldCount;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvHoldCount");
            textView3.setText(BigDealAdapter.this.itemHelper.setValue(sub.getData().get(2).doubleValue()).build().format());
            TextView textView4 = layoutOptionItem2Binding.tvPrice;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvPrice");
            textView4.setText(BigDealAdapter.this.itemHelper.setValue(sub.getData().get(3).doubleValue()).build().format());
            TextView textView5 = layoutOptionItem2Binding.tvTime;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvTime");
            textView5.setText(DateUtils.format((long) sub.getData().get(0).doubleValue(), DateUtils.getDefaultPattern()));
            TextView textView6 = layoutOptionItem2Binding.tvStatus;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvStatus");
            textView6.setText(sub.getData().get(1).doubleValue() == 0.0d ? "buy" : "sell");
        }
    }

    public BigDealAdapter(@NotNull Context context) {
        super(new DiffUtil.ItemCallback<Sub>() {
            @Override
            public boolean areItemsTheSame(@NotNull Sub oldItem, @NotNull Sub newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getPlatform(), newItem.getPlatform());
            }

            @Override
            public boolean areContentsTheSame(@NotNull Sub oldItem, @NotNull Sub newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.itemHelper = new NumberFormatHelper.VolumeFormatter();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onBindViewHolder(viewHolder, i);
        Sub item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        viewHolder.bind(item);
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutOptionItem2Binding inflate = LayoutOptionItem2Binding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutOptionItem2Binding\u2026(context), parent, false)");
        return new ViewHolder(inflate);
    }
}
