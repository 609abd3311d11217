package app.core.concept.model.api;

import com.dorbedex.concept.model.entity.ConceptD;
import com.dorbedex.concept.model.entity.ConceptItem;
import com.xh.lib.httplib.entity.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import u2c9u2c9.u915u948u932u938u915u94du930u92au92fu94bu917u915u94du924u93eu913u902.u2bbu2bf;

/**
 * Endpoints for the concept screen. The presenter passes page numbers as given and treats page 1
 * as a fresh list.
 */
public interface ConceptApi {
    @GET("api/v2/concept/detail")
    u2bbu2bf<HttpResponse<ConceptD>> getDetail(@Query("id") String id);

    @GET("api/v2/concept/coins")
    u2bbu2bf<HttpResponse<ConceptItem>> getCoins(@Query("id") String id, @Query("page") int page, @Query("per_page") int perPage);
}
