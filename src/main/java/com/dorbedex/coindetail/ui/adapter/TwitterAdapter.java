/*
 * Fills each Twitter post row with its author, formatted issue time and text, and registers the
 * translate view for child clicks.
 */
package com.dorbedex.coindetail.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.entity.TwitterBean;

import common.base.App.util.DateUtils;

/** A coin's Twitter posts: author, time, text, and the translate link (a child click). */
public class TwitterAdapter extends BaseQuickAdapter<TwitterBean, BaseViewHolder> {
    public TwitterAdapter() {
        super(R.layout.item_coin_twitter);
    }

    @Override
    protected void convert(BaseViewHolder helper, TwitterBean item) {
        // addOnClickListener routes taps on tv_translate to the adapter's item-child click
        // listener, together with the row's position.
        helper.setText(R.id.tv_author, item.getAuthor())
                .setText(R.id.tv_time, DateUtils.format(item.getIssuetime()))
                .setText(R.id.tv_content, item.getContent())
                .addOnClickListener(R.id.tv_translate);
    }
}
