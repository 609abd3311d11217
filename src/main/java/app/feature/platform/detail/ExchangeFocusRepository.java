/*
 * Wraps one paged endpoint for followed exchanges. The nested Api interface describes the request,
 * and each repository instance holds a Retrofit proxy for it. getFocusList passes all four query
 * values through unchanged and then applies the shared scheduler transformer. Nothing is sent
 * until the returned Observable is subscribed.
 */
package app.feature.platform.detail;

import com.dorbedex.platform.model.entity.UserFocus;
import com.xh.lib.httplib.entity.HttpResponse;

import app.core.common.interceptor.ApiClient;
import com.framework.core.net.rx.RxSchedulers;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The user's followed exchanges over the app's Retrofit (ApiClient): the call runs on the io
 * scheduler and its reply reaches the main thread.
 */
public class ExchangeFocusRepository {
    /** The followed-exchanges path: the code names none, this one is chosen here. */
    public interface Api {
        @GET("api/v2/exchange/focus")
        Observable<HttpResponse<UserFocus>> getFocusList(@Query("page") int page, @Query("per_page") int perPage,
                                                         @Query("keyword") String keyword, @Query("type") String type);
    }

    /**
     * Built when the repository is constructed, so every new repository creates its own proxy from
     * the shared client.
     */
    private final Api api = ApiClient.retrofit().create(Api.class);

    /**
     * Retrofit leaves a null keyword or type out of the query string.
     */
    public Observable<HttpResponse<UserFocus>> getFocusList(int page, int perPage, String keyword, String type) {
        return api.getFocusList(page, perPage, keyword, type).compose(RxSchedulers.applySchedulers());
    }
}
