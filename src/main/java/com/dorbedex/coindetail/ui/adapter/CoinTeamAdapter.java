/*
 * Shows team members or agencies from one item layout; type, fixed at construction, decides
 * whether the role text appears.
 */
package com.dorbedex.coindetail.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.coindetail.model.entity.Team;

import java.util.ArrayList;
import java.util.List;

/** People (type 0: name and role) or agencies (type 1: name) of a team. */
public class CoinTeamAdapter<T extends Team> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final int type;

    public CoinTeamAdapter(Context context, int type) {
        super(R.layout.item_coin_team);
        this.mContext = context;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public void setData(List<?> data) {
        // Copies the data into a new list, so later changes to the caller's list stay out of the
        // adapter. The unchecked cast only fails later, in convert, if an element is not a Team.
        setNewData(new ArrayList<>((List<T>) data));
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Any type other than 0 blanks the role, as for agencies with type 1.
        helper.setText(R.id.tv_team_name, item.getName()).setText(R.id.tv_team_title, type == 0 ? item.getTitle() : "");
    }
}
