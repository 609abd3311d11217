/*
 * Fixes the calls between the my-market page and its presenter. Through View, the page can be
 * given its list rows, shown or hidden, given new or extra group names and cleared of loading; it
 * also reports its expanded coin. Through Presenter, the page asks for groups and market pages and
 * changes follows and groups.
 */
package com.dorbedex.market.contract;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.market.model.entity.OptionGroupBean;

import java.util.List;

import common.lib.app.content.ContentHolder;

/** The "my market" page (MarketMineFragment) and its presenter (app.market.presenter.MarketMinePresenter). */
public interface MarketMineContract {
    interface View extends LifecycleOwner {
        ContentHolder getContent();

        /** The coin whose row shows expanded, or null. */
        Object getSelectedItem();

        void refreshList();

        void refreshFollowList();

        void hideLoading();

        void showOptionGroups(List<OptionGroupBean> groups);

        void refreshGroups();

        void setExpandableList(List<MultiItemEntity> list);

        void setListVisible(boolean visible);

        void addOptionGroup(OptionGroupBean group);
    }

    interface Presenter {
        void start();

        void focusPosition(String id, String code, int resultCode);

        void toggleFollow(CoinMarketListItem item, List<MultiItemEntity> followedList, String userName);

        void loadOptionGroups(String code);

        void modifyGroupCoins(String groupName, List<MultiItemEntity> dataList);

        /**
         * MarketMineFragment passes the group id as currency, the view model's sort key and order
         * (null when unset), and the list's page index and size.
         */
        void loadMarketData(String currency, String sortField, String sortOrder, int pageIndex, int pageSize);

        void createGroup(String groupName);
    }
}
