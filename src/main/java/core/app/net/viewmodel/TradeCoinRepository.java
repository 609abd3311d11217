/*
 * Fetches the trade coin list through the common service, looked up from the Hilt entry point on
 * each call.
 */
package core.app.net.viewmodel;

import com.dorbedex.coincompose.model.entity.TradeCoinInfo;
import com.framework.core.net.rx.RxSchedulers;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;

import app.di.providers.ApiModule;
import common.lib.app.App;
import dagger.hilt.EntryPoints;
import io.reactivex.Observable;

/**
 * The coin calls of the trade screens, over the app's common service.
 */
public class TradeCoinRepository {
    /** The coins offered first when picking a trade coin, answered on the main thread. */
    public Observable<HttpResponse<List<TradeCoinInfo>>> getTradeCoins() {
        // The lookup happens when this method runs, not on subscription, so App.init must already
        // have run.
        return EntryPoints.get(App.getApplication(), ApiModule.Services.class).commonService()
                .getTradeCoins()
                .compose(RxSchedulers.applySchedulers());
    }
}
