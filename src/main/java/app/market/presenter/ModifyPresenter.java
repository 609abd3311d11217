/*
 * Presenter for saving the user's edited list of followed platforms or coins. Each submit method
 * shows the loading layer, turns the given list into a ModifyParams carrying the type and one
 * DataBean per entry, and sends it through MarketApiProvider. On success it posts a ModifyEvent on
 * the default EventBus, 2 for platforms and 1 for coins, then finishes the view; on error it
 * resets the content layer and stays open. For coins, a user who is not logged in sends no
 * request: the list goes back to the calling activity as an Intent result.
 */
package app.market.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.dorbedex.market.contract.ModifyContract;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.market.model.entity.ModifyParams;
import com.dorbedex.platform.model.entity.UserFocus;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.view.ContentLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.core.App.base.BasePresenter;
import app.market.viewmodel.MarketApiProvider;
import app.common.account.auth.SignHelper;
import com.framework.core.net.rx.RxSchedulers;
import com.framework.core.net.rx.RxProgress;
import com.framework.core.net.ApiObserver;

public class ModifyPresenter extends BasePresenter<ModifyContract.View> implements ModifyContract.Presenter {

    public ModifyPresenter(ModifyContract.View view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void submitFocusList(int type, List<UserFocus.Item> dataList) {
        // Loading is shown before the list is built, so an empty dataList still shows loading and
        // sends a request with no entries.
        view.getContent().setViewLayer(ContentLayout.LAYER_LOADING);
        ModifyParams params = new ModifyParams();
        params.setType(type);
        List<ModifyParams.DataBean> list = new ArrayList<>();
        for (UserFocus.Item item : dataList) {
            ModifyParams.DataBean bean = new ModifyParams.DataBean();
            // Each platform item gives only its platform value, stored as the bean's code.
            bean.setCode(item.getPlatform());
            list.add(bean);
        }
        params.setData(list);
        MarketApiProvider.get().submitFocus(params)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxProgress.bindProgress(view))
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // The layer is set to whatever getCurrentLayer reports; nothing else is
                        // undone, and the view does not finish.
                        view.getContent().setViewLayer(view.getContent().getCurrentLayer());
                    }

                    @Override
                    public void onNext(Object result) {
                        // Type 2 marks a platform-list change, against 1 for coins below; the
                        // event is posted before finish() so it goes out while the screen is still
                        // open.
                        EventBus.getDefault().post(new ModifyEvent(2));
                        view.finish();
                    }
                });
    }

    @Override
    public void submitCoinList(int type, List<CoinMarketListItem> dataList) {
        // Login decides the path: a logged-in user's list is sent to the server, otherwise it is
        // returned through setResult.
        if (SignHelper.isLoggedIn()) {
            view.getContent().setViewLayer(ContentLayout.LAYER_LOADING);
            ModifyParams params = new ModifyParams();
            params.setType(type);
            List<ModifyParams.DataBean> list = new ArrayList<>();
            for (CoinMarketListItem item : dataList) {
                // Each coin maps to its coin code, symbol, platform and market, in that
                // constructor order.
                list.add(new ModifyParams.DataBean(item.getCoincode(),
                        item.getSymbol(),
                        item.getPlatform(),
                        item.getMarket()));
            }
            params.setData(list);

            MarketApiProvider.get()
                    .submitCoins(params)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxProgress.bindProgress(view))
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            // Same recovery as for platforms: the layer is reset and the screen
                            // stays open.
                            view.getContent().setViewLayer(view.getContent().getCurrentLayer());
                        }

                        @Override
                        public void onNext(Object result) {
                            // Type 1 marks a coin-list change for EventBus subscribers.
                            EventBus.getDefault().post(new ModifyEvent(1));
                            view.finish();
                        }
                    });
        } else {
            // Not logged in: hand the selection back to the caller instead of saving it remotely.
            Intent intent = new Intent();
            // The cast requires dataList to be an ArrayList at runtime, or a ClassCastException is
            // thrown here; the list is stored under the key "calendars".
            intent.putParcelableArrayListExtra("calendars", (ArrayList<? extends Parcelable>) dataList);
            ((BaseActivity) view).setResult(Activity.RESULT_OK, intent);
            // The view must be a BaseActivity for the cast above; the RESULT_OK intent reaches the
            // caller when this finish() runs.
            view.finish();
        }
    }
}
