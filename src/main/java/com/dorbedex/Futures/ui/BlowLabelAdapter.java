package com.dorbedex.Futures.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.Futures.model.entity.ExchangesBean;
import com.dorbedex.R;

import common.base.App.util.DensityUtils;
import app.core.adapter.colors.SeriesColors;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u0010\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u000f\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000b\u0010\fJ!\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\r"}, d2 = {"Lcom/dorbedex/Futures/ui/BlowLabelAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/dorbedex/Futures/model/entity/ExchangesBean;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "helper", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bd\u02bd", "(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/dorbedex/Futures/model/entity/ExchangesBean;)V", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class BlowLabelAdapter extends BaseQuickAdapter<ExchangesBean, BaseViewHolder> {
    public BlowLabelAdapter(@NotNull Context context) {
        super(R.layout.item_chart_label_text);
        Intrinsics.checkNotNullParameter(context, "context");
        this.mContext = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable ExchangesBean exchangesBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNull(exchangesBean);
        baseViewHolder.setText(R.id.tv_chart_label, exchangesBean.getName());
        TextView textView = baseViewHolder.getView(R.id.tv_chart_label);
        Boolean isTrue = exchangesBean.getTrue();
        Intrinsics.checkNotNullExpressionValue(isTrue, "item.`true`");
        if (isTrue.booleanValue()) {
            Context context = this.mContext;
            Intrinsics.checkNotNullExpressionValue(context, "mContext");
            Drawable drawable = context.getResources().getDrawable(R.drawable.shape_chart_label);
            textView.setCompoundDrawablesWithIntrinsicBounds(DensityUtils.tintDrawable(drawable, SeriesColors.getColor(baseViewHolder.getAdapterPosition())), null, null, null);
            return;
        }
        Context context2 = this.mContext;
        Intrinsics.checkNotNullExpressionValue(context2, "mContext");
        Drawable drawable2 = context2.getResources().getDrawable(R.drawable.shape_chart_label);
        Drawable tintDrawable = DensityUtils.tintDrawable(drawable2, this.mContext.getResources().getColor(R.color.usdt_text_404853));
        textView.setCompoundDrawablesWithIntrinsicBounds(tintDrawable, null, null, null);
    }
}
