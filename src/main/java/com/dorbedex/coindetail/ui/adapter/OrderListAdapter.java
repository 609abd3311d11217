/*
 * Binds each capital order row to a list card, showing its type and its inflow, outflow and net
 * flow. Each flow is shown as a signed, abbreviated, unrounded volume and coloured by ColorHelper
 * from its own value. BaseQuickAdapter calls convert once for each row it binds. The constructor
 * fixes the row layout and registers the adapter as its own row click listener.
 */
package com.dorbedex.coindetail.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.entity.CapitalOrderListBean;

import core.base.App.format.NumberFormatHelper;
import base.core.ui.theme.color.ColorHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderListAdapter extends BaseQuickAdapter<CapitalOrderListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private final Context context;

    /**
     * Passing the layout id to super fixes every row to item_capitalorderlist;
     * setOnItemClickListener(this) sends row taps to this object's onItemClick.
     */
    public OrderListAdapter(@NotNull Context context) {
        super(R.layout.item_capitalorderlist);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(@Nullable BaseQuickAdapter<?, ?> adapter, @Nullable View view, int i) {
        CapitalOrderListBean capitalOrderListBean = (CapitalOrderListBean) getData().get(i);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull CapitalOrderListBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // The three flow views are held so their text colours can be set after their text is
        // filled in below.
        TextView inflowView = helper.getView(R.id.tv2);
        TextView outflowView = helper.getView(R.id.tv3);
        TextView netflowView = helper.getView(R.id.tv4);
        helper.setText(R.id.tv1, item.getType());
        Double inflow = item.getInflow();
        // If getInflow returns null this check throws and binding fails, so a row with a missing
        // flow figure is never shown blank.
        Intrinsics.checkNotNullExpressionValue(inflow, "item.inflow");
        // Each field gets a fresh VolumeFormatter with the same settings: sign shown, large values
        // abbreviated, no rounding.
        helper.setText(R.id.tv2, new NumberFormatHelper.VolumeFormatter().setValue(inflow.doubleValue()).setSign(true).setAbbreviate(true).setRound(false).build().format());
        Double outflow = item.getOutflow();
        Intrinsics.checkNotNullExpressionValue(outflow, "item.outflow");
        helper.setText(R.id.tv3, new NumberFormatHelper.VolumeFormatter().setValue(outflow.doubleValue()).setSign(true).setAbbreviate(true).setRound(false).build().format());
        Double netflow = item.getNetflow();
        Intrinsics.checkNotNullExpressionValue(netflow, "item.netflow");
        helper.setText(R.id.tv4, new NumberFormatHelper.VolumeFormatter().setValue(netflow.doubleValue()).setSign(true).setAbbreviate(true).setRound(false).build().format());
        // The colours re-read the same three values that were formatted above, so each view's
        // colour follows the number it displays.
        Double inflow2 = item.getInflow();
        Intrinsics.checkNotNullExpressionValue(inflow2, "item.inflow");
        inflowView.setTextColor(ColorHelper.getInstance().getColor(inflow2.doubleValue()));
        Double outflow2 = item.getOutflow();
        Intrinsics.checkNotNullExpressionValue(outflow2, "item.outflow");
        outflowView.setTextColor(ColorHelper.getInstance().getColor(outflow2.doubleValue()));
        Double netflow2 = item.getNetflow();
        Intrinsics.checkNotNullExpressionValue(netflow2, "item.netflow");
        netflowView.setTextColor(ColorHelper.getInstance().getColor(netflow2.doubleValue()));
    }
}
