/*
 * Retrofit endpoints that each emit an HttpResponse wrapping an ArticleBean, sending the id as the
 * "id" query parameter.
 */
package app.article.api;

import com.dorbedex.article.model.entity.ArticleBean;
import com.xh.lib.httplib.entity.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface ArticleApi {

    @GET("api/v2/news/detail")
    Observable<HttpResponse<ArticleBean>> fetchNewsDetail(@Query("id") long id);

    /**
     * Uses the v3 detail path; fetchNewsDetail uses v2.
     */
    @GET("api/v3/news/detail")
    Observable<HttpResponse<ArticleBean>> fetchArticleDetail(@Query("id") long id);

    @GET("api/v2/member/faq")
    Observable<HttpResponse<ArticleBean>> fetchFaq(@Query("id") long id);
}
