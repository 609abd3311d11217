/*
 * A fixed row of period chips is built from TYPES[kind] at construction and recoloured whenever
 * the caller reports a new selection through setSelectedType. The selection is kept as the
 * period's string rather than a position, and convert compares each item's type against it.
 */
package com.dorbedex.statistics.ui;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;

/**
 * The periods a statistics chart offers (kind 0: the trend chart's, kind 1: the market-reverse
 * chart's), the selected one in the accent colour, at first the first. A tap on a period goes to
 * the child click listener.
 */
public class OptionTimeAdapter extends BaseQuickAdapter<OptionTimeAdapter.OptionTime, BaseViewHolder> {
    /**
     * The row index is the kind passed to the constructor. Only 0 and 1 exist, so any other kind
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final String[][] TYPES = {{"5min", "1h", "1d"}, {"1h", "4h", "1d"}};

    private String selectedType;

    public OptionTimeAdapter(int kind) {
        super(R.layout.item_option_time);
        for (String type : TYPES[kind]) {
            mData.add(new OptionTime(type));
        }
        selectedType = TYPES[kind][0];
    }

    /**
     * Every row is redrawn because the previously selected chip must lose its accent too. A type
     * that is not in the list leaves no chip highlighted.
     */
    public void setSelectedType(String type) {
        selectedType = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionTime item) {
        int color = item.getType().equals(selectedType) ? R.color.colorPrimary : R.color.main_text_color;
        helper.setText(R.id.tv_time, item.getType())
                .setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, color))
                .addOnClickListener(R.id.tv_time);
    }

    /** A period, as the server names it. */
    public static class OptionTime {
        private final String type;

        public OptionTime(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
