/*
 * Declares the feedback endpoints as a Retrofit interface and reaches them through a Hilt entry
 * point on the application, so the class needs no injection itself. Only the types list gets a
 * wrapper here; submitAdvice is called straight on the Api.
 */
package app.network.api.mine;

import com.dorbedex.mine.model.entity.AdviceInfo;
import com.dorbedex.mine.model.entity.FeedBackTypeBean;
import com.framework.core.net.rx.RxSchedulers;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;

import app.di.providers.ApiModule;
import common.lib.app.App;
import dagger.hilt.EntryPoints;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The feedback calls of the mine pages, over the app's Retrofit (ApiModule).
 */
public class FeedbackRepository {
    /** The feedback paths of the API. */
    public interface Api {
        @GET("api/v2/feedback/types")
        Observable<HttpResponse<List<FeedBackTypeBean>>> getFeedbackTypes();

        @POST("api/v2/feedback/advice")
        Observable<HttpResponse<Object>> submitAdvice(@Body AdviceInfo info);
    }

    public static Api getApi() {
        return EntryPoints.get(App.getApplication(), ApiModule.Services.class).feedbackApi();
    }

    /** The feedback types the server offers, delivered on the main thread. */
    public Observable<List<FeedBackTypeBean>> getFeedbackTypes() {
        // map keeps only getResult; in RxJava 2 a null result makes map emit a
        // NullPointerException error instead of a value.
        return getApi().getFeedbackTypes()
                .map(HttpResponse::getResult)
                .compose(RxSchedulers.applySchedulers());
    }
}
