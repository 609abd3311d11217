/*
 * Binds each row of the trade-coin picker by treating its item as a TradeCoinInfo: the logo loads
 * through ImageLoader, and the symbol and name share one text view.
 */
package com.dorbedex.coincompose.tradesum.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.coincompose.model.entity.TradeCoinInfo;

import core.base.common.image.ImageLoader;

/**
 * The rows of a trade picker: a coin's logo, symbol and name. type names the kind of rows; the
 * app shows coins (1) only.
 */
public class SearchTradeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public SearchTradeAdapter(Context context, int type) {
        super(R.layout.item_tradelistadd_layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Whatever T is, each item must be a TradeCoinInfo, or this cast throws
        // ClassCastException.
        TradeCoinInfo coin = (TradeCoinInfo) item;
        ImageLoader.getInstance().load(mContext, coin.getLogo(), helper.getView(R.id.iv_icon));
        // A coin with symbol BTC and name Bitcoin shows as BTC Bitcoin.
        helper.setText(R.id.tv_content, coin.getSymbol() + " " + coin.getName());
    }
}
