/*
 * Loads and saves a menu for the current user through MarketApiProvider, sending the user id from
 * the app context and a fixed value of 2 in both requests. Each request applies the shared
 * schedulers first and then ties the stream to the view's lifecycle.
 */
package app.platform.presenter;

import com.dorbedex.market.model.entity.ResultMenuBase;
import com.dorbedex.market.model.entity.UpdateMenuParams;
import com.dorbedex.platform.contract.PlatformContract;

import java.util.List;

import app.core.App.base.BasePresenter;
import app.core.App.net.SimpleObserver;
import app.core.App.net.ContentLoadObserver;
import app.core.App.net.rx.RxLifecycle;
import com.framework.core.net.rx.RxSchedulers;
import app.core.App.util.UserUtils;
import app.market.viewmodel.MarketApiProvider;

public class PlatformPresenter extends BasePresenter<PlatformContract.View>
        implements PlatformContract.Presenter {

    public PlatformPresenter(PlatformContract.View view) {
        super(view);
    }

    /**
     * There is nothing to set up here. The load and update calls go straight through
     * MarketApiProvider.
     */
    @Override
    public void start() {

    }


    @Override
    public void loadMenu() {
        // The user id is read at call time, so a user change between calls is picked up.
        MarketApiProvider.get()
                .getMenu(UserUtils.getUserId(app.core.app.AppContext.getInstance()), 2)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycle.bindLifecycle(view))
                .subscribe(new ContentLoadObserver<ResultMenuBase>(view.getContent()){
                    @Override
                    public void onSuccess(ResultMenuBase resultMenu) {
                        // The same result goes to showMenu and then to refreshMenu, in that order.
                        view.showMenu(resultMenu);
                        view.refreshMenu(resultMenu);
                    }
                });
    }

    @Override
    public void updateMenu(List<ResultMenuBase.RecomendBean> menu) {
        // The edited list is sent unchanged, with the same user id and fixed value that loadMenu
        // uses.
        MarketApiProvider.get()
                .updateMenu(new UpdateMenuParams(UserUtils.getUserId(app.core.app.AppContext.getInstance()), 2, menu))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxLifecycle.bindLifecycle(view))
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(Object o) {

                    }
                });
    }
}
