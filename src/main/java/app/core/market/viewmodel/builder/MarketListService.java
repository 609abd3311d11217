package app.core.market.viewmodel.builder;

import com.dorbedex.rank.model.entity.MarketData;
import com.xh.lib.httplib.entity.HttpResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The market list's Rx call (app.common.interceptor.MarketListApi.get()). */
public interface MarketListService {
    /** One page of a favourites group, sorted by the field named in sort, orderby asc or desc. */
    @GET("api/v5/coin/focus")
    Observable<HttpResponse<MarketData>> fetchMarketData(@Query("groupid") String groupid, @Query("sort") String sort,
            @Query("orderby") String orderby, @Query("page") int page, @Query("per_page") int perPage,
            @Query("isedit") int isedit);
}
