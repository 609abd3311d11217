/*
 * Lists an exchange's trade markets from PlatformDetails, one plain text cell per market string.
 */
package com.dorbedex.coindetail.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.platform.platFormDetail.model.entity.PlatformDetails;

/** The markets an exchange trades in, one cell each. */
public class CoinTradelistAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CoinTradelistAdapter(Context context) {
        super(R.layout.item_trade_market);
        this.mContext = context;
    }

    public void setData(PlatformDetails details) {
        // Replaces every row with the trade list of the given details.
        setNewData(details.getTradelist());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_market, item);
    }
}
