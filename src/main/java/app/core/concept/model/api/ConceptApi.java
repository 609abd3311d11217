package app.core.concept.model.api;

import com.dorbedex.concept.model.entity.ConceptD;
import com.dorbedex.concept.model.entity.ConceptItem;
import com.xh.lib.httplib.entity.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Endpoints for the concept screen. The presenter passes page numbers as given and treats page 1
 * as a fresh list.
 */
public interface ConceptApi {
    @GET("api/v2/concept/detail")
    Observable<HttpResponse<ConceptD>> getDetail(@Query("id") String id);

    @GET("api/v2/concept/coins")
    Observable<HttpResponse<ConceptItem>> getCoins(@Query("id") String id, @Query("page") int page, @Query("per_page") int perPage);
}
