/*
 * Declares the Retrofit endpoints for search: paged coin search with ticker filters, the hot-word
 * list, paged wallet search and paged news search. Each method returns an unsent Call of
 * HttpResponse, so the caller decides whether to execute it synchronously or enqueue it.
 */
package search.api;

import com.dorbedex.common.entity.Paging;
import com.dorbedex.depth.model.entity.DepthNewListBean;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.rank.model.entity.WalletInfoItem;
import com.dorbedex.search.model.entity.HotSearchBean;
import com.xh.lib.httplib.entity.HttpResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
    /**
     * Held in a constant because annotation values must be compile-time constants; the relative
     * path resolves against the Retrofit base URL.
     */
    String SEARCH_COIN = "api/v3/coin/search";

    /**
     * Retrofit sends each int as its decimal text, and a null keywords string drops the q
     * parameter.
     */
    @GET(SEARCH_COIN)
    Call<HttpResponse<Paging<CoinMarketListItem>>> searchCoins(@Query("q") String keywords,
                                                               @Query("page") int page,
                                                               @Query("per_page") int per_page,
                                                               @Query("ticker") int ticker,
                                                               @Query("ticker_type") int tickerType,
                                                               @Query("isdef") int isDef);

    String HOT_WORD = "api/v2/coin/hotword_list";

    /**
     * Takes no arguments, so no query string is sent.
     */
    @GET(HOT_WORD)
    Call<HttpResponse<HotSearchBean>> hotWords();

    @GET("api/v1/search/wallet")
    Call<HttpResponse<Paging<WalletInfoItem>>> searchWallet(@Query("q") String word,
                                                            @Query("page") int page,
                                                            @Query("per_page") int per_page,
                                                            @Query("webp") int webp);

    @GET("api/v4/search/news")
    Call<HttpResponse<Paging<DepthNewListBean.NewsItem>>> searchNews(@Query("q") String word,
                                                                     @Query("page") int page,
                                                                     @Query("per_page") int per_page);
}
