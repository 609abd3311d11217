/*
 * Two submit calls, each taking a type and an edited list, one for focus items and one for coins.
 * View.finish lets the presenter close the screen.
 */
package com.dorbedex.market.contract;

import androidx.lifecycle.LifecycleOwner;

import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.platform.model.entity.UserFocus;

import java.util.List;

import common.lib.app.content.ContentHolder;

/** The screen that saves an edited focus or coin list (a com.xh.lib.gui.BaseActivity) and its presenter (app.market.presenter.ModifyPresenter). */
public interface ModifyContract {
    interface View extends LifecycleOwner {
        ContentHolder getContent();

        void finish();
    }

    interface Presenter {
        void start();

        void submitFocusList(int type, List<UserFocus.Item> dataList);

        void submitCoinList(int type, List<CoinMarketListItem> dataList);
    }
}
