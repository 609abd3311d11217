/*
 * Shows top-100 holder rows in a footer adapter: each row gets a rank badge, a raw percentage, an
 * abbreviated grouped quantity and, for non-blank addresses, a clickable link and an optional
 * label. Link taps come back through onItemChildClick, which hands that row's Holder.Address to
 * whichever HolderClickListener was last set; with none set the tap is ignored.
 */
package com.dorbedex.coindetail.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.entity.Holder;
import com.dorbedex.common.view.RankRectBgView;
import com.dorbedex.common.view.recyclerview.FooterAdapter;

import core.base.App.format.NumberFormatHelper;
import app.di.callback.util.HolderClickListener;

public class HolderTop100Adapter extends FooterAdapter<Holder.Address, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    private String lookText;
    private HolderClickListener clickListener;
    public HolderTop100Adapter(Context mContext) {
        super(R.layout.layout_top_100_holder_item, null);
        this.mContext = mContext;
        // Looked up once so every bind reuses the same string.
        lookText = mContext.getString(R.string.coin_look);
        setOnItemChildClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder helper, Holder.Address item) {
        ((RankRectBgView) helper.getView(R.id.rank)).setNumber(helper.getAdapterPosition());

        // The percentage is appended as stored, so 12.5 shows as "12.5%".
        helper.setText(R.id.tv_holder_percent, item.getPercentage()+"%");
        helper.setText(R.id.tv_holder_count, new NumberFormatHelper.VolumeFormatter().setValue(item.getQuantity()).setAbbreviate(true).setGrouping(true).build().format());

        TextView expertName = helper.getView(R.id.exchange_name);
        if (item.getAddress().isEmpty()) {
            helper.setText(R.id.link, "--");
            helper.setTextColor(R.id.link, mContext.getResources().getColor(R.color.third_text_color));
            // A recycled row drops the link click its earlier item registered.
            helper.getView(R.id.link).setOnClickListener(null);
            expertName.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.link, lookText);
            helper.setTextColor(R.id.link, mContext.getResources().getColor(R.color.colorPrimary));
            // Registers the link as a child view so its tap reaches onItemChildClick below.
            helper.addOnClickListener(R.id.link);
            // A destroyed address takes precedence: its label shows even when the hidden flag is
            // set.
            if (1 == item.getDestroy()) {
                expertName.setVisibility(View.VISIBLE);
                expertName.setText(mContext.getString(R.string.marekt_destory_address));
            } else {
                // For other addresses the platform name shows only when hidden is 0 and the name
                // is non-empty; otherwise the label is gone.
                if (0 == item.getHidden()) {
                    expertName.setVisibility(View.VISIBLE);
                    expertName.setVisibility(TextUtils.isEmpty(item.getPlatform_name()) ? View.GONE : View.VISIBLE);
                    expertName.setText(item.getPlatform_name());
                } else {
                    expertName.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 回调方法
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.link) {
            if (clickListener != null) {
                clickListener.onLinkClick(getItem(position));
            }
        }
    }

    /**
     * May be set or replaced at any time; taps are dropped while it is null.
     */
    public void setClickListener(HolderClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
