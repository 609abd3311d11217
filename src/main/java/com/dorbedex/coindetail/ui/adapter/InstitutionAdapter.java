/*
 * Renders a ranked list of coins held by an institution, showing logo, symbol, optional native
 * name, the price twice (plain and in USD form) and the change status, and opens the coin detail
 * screen when a row is tapped. The adapter is its own item click listener, registered in the
 * constructor.
 */
package com.dorbedex.coindetail.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.entity.CoinInfo;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.common.view.RankRectBgView;
import com.dorbedex.common.view.UpDownTextView;
import com.dorbedex.common.view.recyclerview.FooterAdapter;

import core.base.common.image.ImageLoader;
import core.base.App.format.NumberFormatHelper;

public class InstitutionAdapter extends FooterAdapter<CoinInfo, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The formatters are reused across rows, and their setters keep state. The currency settings
     * given in convert() stay on the second formatter.
     */
    private NumberFormatHelper.VolumeFormatter priceFormatter;
    private NumberFormatHelper.VolumeFormatter usdPriceFormatter;

    public InstitutionAdapter(Context mContext) {
        super(R.layout.item_organ_list, null);
        this.mContext = mContext;
        priceFormatter = new NumberFormatHelper.VolumeFormatter();
        usdPriceFormatter = new NumberFormatHelper.VolumeFormatter();
        setOnItemClickListener(this);

    }
    @Override
    public void convert(BaseViewHolder helper, CoinInfo item) {
        ((RankRectBgView) helper.getView(R.id.rank)).setNumber(helper.getAdapterPosition());
        ImageLoader.getInstance().load(mContext, item.getLogo(), helper.getView(R.id.coinIcon));
        helper.setText(R.id.coinName, item.getSymbol());
        // Visibility is set in both branches because a recycled row may still be hidden from an
        // earlier item.
        if (TextUtils.isEmpty(item.getNative_name()))
            helper.getView(R.id.coinSymbol).setVisibility(View.GONE);
        else {
            helper.getView(R.id.coinSymbol).setVisibility(View.VISIBLE);
            helper.setText(R.id.coinSymbol, item.getNative_name());
        }
        // Only the value is set here, so this formatter keeps its default options.
        helper.setText(R.id.price, priceFormatter.setValue(item.getPrice()).build().format());
        // The same price goes through the second formatter with currency display on and the
        // currency set to usd.
        helper.setText(R.id.usdPrice, usdPriceFormatter.setValue(item.getPrice()).setShowCurrency(true).setCurrency("usd").build().format());
        ((UpDownTextView) helper.getView(R.id.upDownTextView)).setStatus(item.getChange_percent());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on a position with no item are ignored instead of opening the detail screen.
        if (getItem(position) == null) {
            return;
        }
       CoinDetailActivity.start(mContext, getItem(position).getCode());
    }
}
