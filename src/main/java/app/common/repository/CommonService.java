package app.common.repository;

import androidx.lifecycle.LiveData;

import com.dorbedex.coincompose.model.entity.TradeCoinInfo;
import com.dorbedex.common.entity.FollowParam;
import com.dorbedex.lunch.model.entity.AdsParams;
import com.dorbedex.lunch.model.entity.AppAdsEnity;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.mine.model.entity.AppAboutInfo;
import com.dorbedex.mine.model.entity.UnReadBean;
import com.dorbedex.rank.model.entity.MarketData;
import com.xh.lib.entity.RateBean;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface CommonService {

    @GET("api/v2/config/ad")
    Observable<HttpResponse<AppAdsEnity>> getAdConfig(@Query("channelcode") String channelcode, @Query("appid") int appid);

    @POST("api/v2/log/userlog")
    Observable<HttpResponse<Object>> postUserLog(@Body AdsParams params);

    /**
     * The sort and order go in the query string, and the coin list goes in the request body.
     */
    @POST("api/v3/coin/focus_ticker")
    Observable<HttpResponse<MarketData>> postFocusTicker(@Query("sort") String sort, @Query("orderby") String orderby, @Body List<CoinMarketListItem> items);

    /**
     * The full address comes from the caller. The reply is a bare list of strings, not wrapped in
     * HttpResponse.
     */
    @GET
    Observable<List<String>> getUrlList(@Url String url);


    /**
     * Same path as getFocusCoinsByType, but without the ticker_type filter.
     */
    @GET("api/v5/coin/focus")
    Observable<HttpResponse<MarketData>> getFocusCoins(@Query("groupid") String groupid, @Query("sort") String sort, @Query("orderby") String orderby, @Query("page") int page, @Query("per_page") int per_page, @Query("isedit") int isedit);


    @POST("api/v2/coin/edit_focus")
    Observable<HttpResponse<Object>> editCoinFocus(@Body FollowParam params);


    @GET("api/v5/push/setpushregid")
    Observable<HttpResponse<Boolean>> setPushRegId(@Query("registrationid") String registrationid);

    @GET("api/v2/config/appabout")
    Observable<HttpResponse<AppAboutInfo>> getAppAbout(@Query("appid") int appid);

    @POST("api/v2/exchange/edit_focus")
    Observable<HttpResponse<Object>> editExchangeFocus(@Body FollowParam params);

    /** Follows the ticker, or unfollows it when followed; answers whether it is followed now. */
    @POST("api/v2/ticker/toggle_focus")
    Observable<HttpResponse<Boolean>> toggleTickerFocus(@Query("tickerid") String tickerid);

    /** The coins offered first when picking a trade coin. */
    @GET("api/v2/coin/trade_coins")
    Observable<HttpResponse<List<TradeCoinInfo>>> getTradeCoins();

    /**
     * Same path as getFocusCoins, with a ticker_type filter added.
     */
    @GET("api/v5/coin/focus")
    Observable<HttpResponse<MarketData>> getFocusCoinsByType(@Query("groupid") String groupid, @Query("sort") String sort, @Query("orderby") String orderby, @Query("ticker_type") int ticker_type, @Query("page") int page, @Query("per_page") int per_page, @Query("isedit") int isedit);

    @GET("api/v2/coin/rate")
    Observable<HttpResponse<List<RateBean>>> getCoinRates();

    /**
     * Same endpoint as getCoinRates. A LiveData return type needs a matching call adapter
     * registered on the Retrofit instance.
     */
    @GET("api/v2/coin/rate")
    LiveData<HttpResponse<List<RateBean>>> getCoinRatesLive();

    @GET("api/v5/message/unread/number")
    Observable<HttpResponse<UnReadBean>> getUnreadNumber(@Query("imei") String imei);


}
