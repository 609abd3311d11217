/*
 * Serves pages of futures exchanges through one shared instance. fetchPlatforms looks up the
 * Retrofit API from the application's Hilt entry point on every call and requests the given page.
 * It then maps each reply to its result list, so callers never see the response wrapper.
 */
package app.module.data.api;

import com.dorbedex.Futures.model.entity.FuturesPlatformBean;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;

import app.di.providers.ApiModule;
import common.lib.app.App;
import dagger.hilt.EntryPoints;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The futures exchanges list, over the app's Retrofit (ApiModule). The code names no path for
 * it: api/v1/futures/platforms is the stand-in's, 20 exchanges a page by rank.
 */
public class FuturesPlatformRepository {
    private static final FuturesPlatformRepository INSTANCE = new FuturesPlatformRepository();

    public interface Api {
        @GET("api/v1/futures/platforms")
        Observable<HttpResponse<List<FuturesPlatformBean>>> fetchPlatforms(@Query("page") int page);
    }

    public static FuturesPlatformRepository getInstance() {
        return INSTANCE;
    }

    /** One page of the exchanges, the reply unwrapped. */
    public Observable<List<FuturesPlatformBean>> fetchPlatforms(int page) {
        // If a reply's result is null, RxJava's map emits an error, because map may not return
        // null.
        return EntryPoints.get(App.getApplication(), ApiModule.Services.class).futuresPlatformApi().fetchPlatforms(page)
                .map(HttpResponse::getResult);
    }
}
