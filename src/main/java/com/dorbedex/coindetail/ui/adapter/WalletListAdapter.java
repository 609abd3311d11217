/*
 * Binds wallets from the list given to the constructor: each logo loads through ImageLoader into
 * wallet_logo, and each name fills wallet_name.
 */
package com.dorbedex.coindetail.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.entity.WalletListItemBean;

import java.util.List;

import core.base.common.image.ImageLoader;

/** The wallets that support a coin, one row each: logo and name. */
public class WalletListAdapter extends BaseQuickAdapter<WalletListItemBean, BaseViewHolder> {
    /**
     * The given list becomes the initial rows.
     */
    public WalletListAdapter(List<WalletListItemBean> data) {
        super(R.layout.item_coin_wallet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletListItemBean item) {
        ImageLoader.getInstance().load(mContext, item.getLogo(), helper.getView(R.id.wallet_logo));
        helper.setText(R.id.wallet_name, item.getName());
    }
}
