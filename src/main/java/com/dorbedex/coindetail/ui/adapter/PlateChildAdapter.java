/*
 * Binds each tag string of a plate card into the text view of its own item_plate_tag cell; the
 * constructor hands the context to the base adapter's mContext.
 */
package com.dorbedex.coindetail.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;

/** The tags of a plate card (PlateAdapter), one cell each. */
public final class PlateChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlateChildAdapter(Context context) {
        super(R.layout.item_plate_tag);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tag, item);
    }
}
