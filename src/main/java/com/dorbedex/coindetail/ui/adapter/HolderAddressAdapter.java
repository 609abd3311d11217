/*
 * Binds holder address rows into a fixed layout: a one-based rank badge, share, quantity and
 * change, plus a link cell whose text and colour depend on whether the address is blank.
 */
package com.dorbedex.coindetail.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.entity.Holder;
import com.dorbedex.common.view.RankRectBgView;

import base.core.ui.theme.color.ColorHelper;

public class HolderAddressAdapter extends BaseQuickAdapter<Holder.Address, BaseViewHolder> {

    public HolderAddressAdapter(Context mContext) {
        super(R.layout.layout_flow_holder_item, null);
        this.mContext = mContext;
    }

    @Override
    public void convert(BaseViewHolder helper, Holder.Address item) {
            ((RankRectBgView) helper.getView(R.id.rank)).setNumber(helper.getAdapterPosition() + 1);
            // The share is taken as a fraction and scaled by 100, so 0.5 shows as "50.0%".
            helper.setText(R.id.tv_holder_percent, item.getPercentage() * 100.0F + "%");
            helper.setText(R.id.tv_holder_count, item.getQuantity() + "");
            helper.setText(R.id.tv_holder_7d, item.getChange() + "");
            // Both branches set text and colour, so a recycled row never keeps the previous item's
            // link styling.
            if (item.getAddress().isEmpty()) {
                helper.setText(R.id.link, "--");
                helper.setTextColor(R.id.link, mContext.getResources().getColor(R.color.third_text_color));
            } else {
                helper.setText(R.id.link, mContext.getString(R.string.wallet_look_forward));
                helper.setTextColor(R.id.link, mContext.getResources().getColor(R.color.colorPrimary));
            }
            // The change text colour comes from the shared ColorHelper, keyed on the change value
            // itself.
            helper.setTextColor(R.id.tv_holder_7d, ColorHelper.getInstance().getColor(item.getChange()));
    }
}
