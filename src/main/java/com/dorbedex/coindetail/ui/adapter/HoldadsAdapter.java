/*
 * Holder addresses are listed through the footer list adapter, but convert leaves each row as
 * inflated, so formatPercent is its only logic.
 */
package com.dorbedex.coindetail.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.coindetail.model.entity.Holder;
import com.dorbedex.common.view.recyclerview.FooterAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class HoldadsAdapter extends FooterAdapter<Holder.Address, BaseViewHolder> {
    public HoldadsAdapter(int layoutResId, List<Holder.Address> data) {
        super(layoutResId, data);
    }

    /**
     * Always two decimals, so 3.1 becomes "3.10%".
     */
    public String formatPercent(double percent) {
      return new DecimalFormat("0.00").format(percent)+"%";
    }

    @Override
    public void convert(BaseViewHolder helper, Holder.Address item) {
        // Items are not bound here.
    }
}
