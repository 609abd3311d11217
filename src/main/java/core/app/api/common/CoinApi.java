/*
 * Wraps a blocking Retrofit search in a cold Observable: nothing runs until subscription, and each
 * subscription makes a new request. The reply body is emitted alone, or the call fails with an
 * HttpException.
 */
package core.app.api.common;

import com.dorbedex.common.entity.Paging;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.xh.lib.httplib.entity.HttpResponse;

import app.di.providers.ApiModule;
import common.lib.app.App;
import dagger.hilt.EntryPoints;
import io.reactivex.Observable;
import retrofit2.HttpException;
import retrofit2.Response;
import search.api.SearchApi;

/**
 * The coin search of SearchApi as an Rx call: it runs when subscribed, on the subscriber's
 * scheduler; an HTTP error fails it.
 */
public final class CoinApi {
    private static final CoinApi INSTANCE = new CoinApi();

    public static CoinApi getInstance() {
        return INSTANCE;
    }

    public Observable<HttpResponse<Paging<CoinMarketListItem>>> searchCoins(String keywords, int page, int perPage, int ticker, int tickerType, int isDef) {
        return Observable.fromCallable(() -> {
            // The service is looked up through the Hilt entry point on each subscription, so
            // App.init must have run by then.
            SearchApi api = EntryPoints.get(App.getApplication(), ApiModule.Services.class).searchApi();
            Response<HttpResponse<Paging<CoinMarketListItem>>> response = api.searchCoins(keywords, page, perPage, ticker, tickerType, isDef).execute();
            // A non-2xx reply or an empty body becomes an error; fromCallable cannot emit null, so
            // a missing body must be turned into an error.
            if (!response.isSuccessful() || response.body() == null) {
                throw new HttpException(response);
            }
            return response.body();
        });
    }
}
