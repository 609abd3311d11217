/*
 * Adapter for coin market rows that shows a logo, title, platform and market, and ticks a checkbox
 * for rows found in a separate selected list. That selected list is the adapter's own data field,
 * empty at first and replaced by setData. The rows shown are the list passed to the superclass.
 */
package com.dorbedex.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.common.view.recyclerview.FooterAdapter;
import com.dorbedex.market.model.entity.CoinMarketListItem;

import java.util.ArrayList;
import java.util.List;

import core.base.common.image.ImageLoader;

public class FloatListAdapter extends FooterAdapter<CoinMarketListItem,BaseViewHolder> {

    private Context                     context;
    private String                      allText;
    /**
     * Holds the selected items, not the displayed rows; convert compares each row against it.
     */
    private List<CoinMarketListItem>    data = new ArrayList<>();

    public FloatListAdapter(Context context, List<CoinMarketListItem> data) {
        super(R.layout.item_float_list_adapter, data);
        this.context = context;
        allText = context.getResources().getString(R.string.all_wd);
    }

    @Override
    public void convert(BaseViewHolder holder, CoinMarketListItem item) {
        ImageLoader.getInstance().load(context, item.getLogo(), (ImageView) holder.getView(R.id.img));
        // Falls back to the symbol when the title is empty, and to the "all" string when the
        // platform name is empty.
        holder.setText(
                R.id.txt_coin_title,
                TextUtils.isEmpty(item.getTitle()) ? item.getSymbol() : item.getTitle()
        );
        holder.setText(
                R.id.txt_coin_subtitle,
                TextUtils.isEmpty(item.getPlatform_name()) ? allText :
                        item.getPlatform_name());
        holder.setText(
                R.id.txt_coin_code_market,
                TextUtils.isEmpty(item.getPlatform()) ? "" :
                        ("/" + item.getMarket().toUpperCase()));

        // A row is ticked when any selected item is customEquals to it. The scan stops at the
        // first match, and an empty selected list leaves every box unticked.
        boolean isSelected = false;
        CheckBox box = holder.getView(R.id.cb_selected);
        for (CoinMarketListItem coinMarketListItem : data) {
            if (coinMarketListItem.customEquals(item)) {
                isSelected = true;
                break;
            }
        }
        box.setChecked(isSelected);
    }

    /**
     * Replaces the selected list and redraws all rows so their checkboxes follow it.
     */
    public void setData(List<CoinMarketListItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<CoinMarketListItem> getSelectedData() {
        return data;
    }
}
