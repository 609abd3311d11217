/*
 * Fetches three market data sets from DiscoverMarketApi, one per load method. Each request runs
 * through the shared schedulers and a progress binding tied to the view, and its result is passed
 * to the matching view callback. Error and completion handling is left to ApiObserver.
 */
package app.discover.market;

import com.dorbedex.Futures.model.entity.BtcIndex;
import com.dorbedex.discover.contract.DiscoverMarketContract;
import com.dorbedex.discover.model.entity.ComplexIndexBean;
import com.dorbedex.discover.model.entity.MoreMarketInfo;

import app.common.api.DiscoverMarketApi;
import app.core.App.base.BasePresenter;
import com.framework.core.net.ApiObserver;
import com.framework.core.net.rx.RxProgress;
import com.framework.core.net.rx.RxSchedulers;

public class DiscoverMarketPresenter extends BasePresenter<DiscoverMarketContract.View> implements DiscoverMarketContract.Presenter {

    public DiscoverMarketPresenter(DiscoverMarketContract.View view) {
        super(view);
    }

    @Override
    public void loadBtcIndex(final String symbol) {
        // Dividing by 1000 turns the millisecond clock into seconds, and the window starts 86,400
        // seconds earlier; with current = 1,000,000 the range is 913,600 to 1,000,000.
        long current = System.currentTimeMillis() / 1000;
        // last 24 hours, in seconds
        DiscoverMarketApi.getApi().getBtcIndex(symbol, current - 86400, current, 1)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxProgress.bindProgress(view))
                .subscribe(new ApiObserver<BtcIndex>(false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // showLoading runs when the subscription starts, after the base class has
                        // done its own start handling.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(BtcIndex btcIndex) {
                        // The requested symbol is passed along so the view knows which symbol the
                        // index belongs to.
                        view.showBtcIndex(btcIndex, symbol);
                    }
                });
    }

    @Override
    public void loadMoreMarketInfo() {
        DiscoverMarketApi.getApi().getMoreMarketInfo(1)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxProgress.bindProgress(view))
                .subscribe(new ApiObserver<MoreMarketInfo>(false) {
                    @Override
                    public void onNext(MoreMarketInfo moreMarketInfo) {
                        view.showMoreMarketInfo(moreMarketInfo);
                    }
                });
    }

    @Override
    public void loadComplexIndex() {
        DiscoverMarketApi.getApi().getComplexIndex(1)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxProgress.bindProgress(view))
                .subscribe(new ApiObserver<ComplexIndexBean>() {
                    @Override
                    public void onNext(ComplexIndexBean indexBean) {
                        view.showComplexIndex(indexBean);
                    }
                });
    }

    /**
     * Does nothing, so nothing loads until one of the load methods is called.
     */
    @Override
    public void start() {

    }
}
