/*
 * Splits the market block into a view and a presenter. Each presenter load method has a show
 * counterpart on the view; for example, loadBtcIndex(symbol) pairs with showBtcIndex(index,
 * symbol). The view extends LifecycleOwner, so whoever holds it can observe its lifecycle.
 */
package com.dorbedex.discover.contract;

import androidx.lifecycle.LifecycleOwner;

import com.dorbedex.Futures.model.entity.BtcIndex;
import com.dorbedex.discover.model.entity.ComplexIndexBean;
import com.dorbedex.discover.model.entity.MoreMarketInfo;

/** The discover page's market block and its presenter (app.discover.market.DiscoverMarketPresenter). */
public interface DiscoverMarketContract {
    interface View extends LifecycleOwner {
        void showLoading();

        void showBtcIndex(BtcIndex index, String symbol);

        void showMoreMarketInfo(MoreMarketInfo info);

        void showComplexIndex(ComplexIndexBean index);
    }

    interface Presenter {
        void start();

        void loadBtcIndex(String symbol);

        void loadMoreMarketInfo();

        void loadComplexIndex();
    }
}
