/*
 * Turns a flat list of SectionEntity items into two kinds of row. Header entries get the section
 * layout and show their day text; event entries get item_coin_calendar and show their start time
 * and title.
 */
package com.dorbedex.coindetail.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.dorbedex.R;
import com.dorbedex.depth.model.entity.CalendarArticleBean;

import common.base.App.util.DateUtils;

/**
 * The rows of an event calendar: a header row for each day (its date), then that day's events,
 * each with its time and title.
 */
public class CalendarAdapter<T extends CalendarArticleBean> extends BaseQuickAdapter<SectionEntity<T>, BaseViewHolder> {
    /**
     * Event rows use view type 0; header rows use this value.
     */
    private static final int SECTION_HEADER = 1;

    /** The second argument names the list the rows are for; every list shows its rows alike. */
    public CalendarAdapter(Context context, int type) {
        super(R.layout.item_coin_calendar);
        mContext = context;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).isHeader ? SECTION_HEADER : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Picks the layout by view type; mLayoutResId is the item_coin_calendar layout passed to
        // super.
        return createBaseViewHolder(mLayoutInflater.inflate(viewType == SECTION_HEADER ? R.layout.item_coin_calendar_section : mLayoutResId, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionEntity<T> item) {
        if (item.isHeader) {
            helper.setText(R.id.tv_day, item.header);
        } else {
            // begin_date goes through DateUtils with the pattern HH:mm, so the row shows only the
            // hour and minute; the day comes from the header above it.
            helper.setText(R.id.tv_time, DateUtils.format(item.t.getBegin_date(), "HH:mm"))
                    .setText(R.id.tv_title, item.t.getTitle());
        }
    }
}
