/*
 * Pairs the concept screen with its presenter. The view calls start once, then loadDetail and
 * loadCoins with a page number and size. The presenter answers through showLoading, replaceItems
 * or appendItems, setHasMore and showDetail. The view is a LifecycleOwner, so the presenter can
 * tie its work to the screen's lifecycle.
 */
package com.dorbedex.concept.contract;

import androidx.lifecycle.LifecycleOwner;

import com.dorbedex.concept.model.entity.ConceptD;
import com.dorbedex.concept.model.entity.ConceptItem;
import com.xh.lib.view.ContentLayout;

import java.util.List;

/** The concept page and its presenter (app.concept.presenter.ConceptPresenter). */
public interface ConceptContract {
    interface View extends LifecycleOwner {
        ContentLayout getContent();

        void showLoading();

        void replaceItems(List<ConceptItem.Coin> items);

        void appendItems(List<ConceptItem.Coin> items);

        void setHasMore(boolean hasMore);

        void showDetail(ConceptD detail);
    }

    interface Presenter {
        void start();

        void loadCoins(String id, int page, int pageSize);

        void loadDetail(String id);
    }
}
