/*
 * Declares three GET calls of the discover page as a Retrofit interface and hands out its
 * implementation from the Hilt graph. Each call returns a cold Observable of an HttpResponse
 * wrapper. Nothing is cached here, so each getApi call asks the entry point again.
 */
package app.common.api;

import com.dorbedex.Futures.model.entity.BtcIndex;
import com.dorbedex.discover.model.entity.ComplexIndexBean;
import com.dorbedex.discover.model.entity.MoreMarketInfo;
import com.xh.lib.httplib.entity.HttpResponse;

import app.di.providers.ApiModule;
import dagger.hilt.EntryPoints;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The discover page's market calls, over the app's Retrofit (ApiModule).
 */
public final class DiscoverMarketApi {
    private DiscoverMarketApi() {
    }

    /** The market paths of the API; times are Unix seconds. */
    public interface Api {
        /**
         * For example, the last hour is starttime = System.currentTimeMillis() / 1000 − 3600 and
         * endtime = System.currentTimeMillis() / 1000.
         */
        @GET("api/v2/discover/btcindex")
        Observable<HttpResponse<BtcIndex>> getBtcIndex(@Query("symbol") String symbol, @Query("starttime") long start, @Query("endtime") long end, @Query("webp") int webp);

        @GET("api/v2/discover/market")
        Observable<HttpResponse<MoreMarketInfo>> getMoreMarketInfo(@Query("webp") int webp);

        @GET("api/v2/discover/complexindex")
        Observable<HttpResponse<ComplexIndexBean>> getComplexIndex(@Query("webp") int webp);
    }

    public static Api getApi() {
        // Requires the application object to be a Hilt application whose component exposes
        // ApiModule.Services, or EntryPoints.get fails.
        return EntryPoints.get(common.lib.app.App.getApplication(), ApiModule.Services.class).discoverMarketApi();
    }
}
