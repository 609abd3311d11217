/*
 * Links the followed-exchanges view, a LifecycleOwner with a content layout and a list display, to
 * a presenter that starts and loads one page by type and keyword.
 */
package com.dorbedex.platform.contract;

import androidx.lifecycle.LifecycleOwner;

import com.dorbedex.platform.model.entity.UserFocus;
import com.xh.lib.view.ContentLayout;

import java.util.List;

/** The followed-exchanges page and its presenter (app.platform.presenter.PlatformFocusPresenter). */
public interface PlatformFocusContract {
    interface View extends LifecycleOwner {
        ContentLayout getContent();

        void showFocusList(List<UserFocus.Item> list);
    }

    interface Presenter {
        void start();

        void loadFocusList(int page, String type, String keyword);
    }
}
