/*
 * Pairs a lifecycle-owning view that shows or refreshes the exchange menu with a presenter that
 * starts, loads the menu and takes back an edited list of its entries.
 */
package com.dorbedex.platform.contract;

import androidx.lifecycle.LifecycleOwner;

import com.dorbedex.market.model.entity.ResultMenuBase;
import com.xh.lib.view.ContentLayout;

import java.util.List;

/** A page with the user's exchange menu and its presenter (app.platform.presenter.PlatformPresenter). */
public interface PlatformContract {
    interface View extends LifecycleOwner {
        ContentLayout getContent();

        void showMenu(ResultMenuBase menu);

        void refreshMenu(ResultMenuBase menu);
    }

    interface Presenter {
        void start();

        void loadMenu();

        void updateMenu(List<ResultMenuBase.RecomendBean> menu);
    }
}
