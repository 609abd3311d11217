/*
 * Retrofit implements each method as an HTTP call whose reply arrives as one HttpResponse item on
 * a cold Observable, so each subscription sends its own request and nothing is sent before one.
 * Query parameters go into the URL, and body parameters are serialized by the Retrofit's
 * converter. The methods share no state and may be called in any order.
 */
package app.core.market.viewmodel.builder;

import android.util.ArrayMap;

import com.dorbedex.depth.model.entity.ModifyGroupCoinParams;
import com.dorbedex.market.model.entity.FocusPositionParams;
import com.dorbedex.market.model.entity.ModifyParams;
import com.dorbedex.market.model.entity.OptionGroupBean;
import com.dorbedex.market.model.entity.ResultMenuBase;
import com.dorbedex.market.model.entity.UpdateMenuParams;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The market's Rx calls (MarketApiProvider.get()): the favourites' order and groups, the
 * edited focus and coin lists, and a user's menu (paths picked: api/v2/menu, api/v2/menu/update).
 */
public interface MarketApi {
    /** Moves the coin to the given position of the group. */
    @POST("api/v5/coin/focus/position")
    Observable<HttpResponse<Object>> focusPosition(@Body FocusPositionParams params);

    /**
     * Groups come back as a list, and Retrofit leaves code out of the URL when it is null.
     */
    @GET("api/v5/coin/focus/group")
    Observable<HttpResponse<List<OptionGroupBean>>> queryOptionGroups(@Query("code") String code);

    /** The group's coins, in this order. */
    @POST("api/v5/coin/focus/group/coins")
    Observable<HttpResponse<Object>> updateGroupCoins(@Body ModifyGroupCoinParams params);

    /** A new group by name; answers its id. */
    @POST("api/v5/coin/focus/group/add")
    Observable<HttpResponse<Integer>> createGroup(@Body ArrayMap<String, Object> params);

    /** The followed exchanges, in this order. */
    @POST("api/v5/exchange/focus/edit")
    Observable<HttpResponse<Object>> submitFocus(@Body ModifyParams params);

    /** The followed coins, in this order. */
    @POST("api/v5/coin/focus/edit")
    Observable<HttpResponse<Object>> submitCoins(@Body ModifyParams params);

    /** The user's menu of a type. */
    @GET("api/v2/menu")
    Observable<HttpResponse<ResultMenuBase>> getMenu(@Query("userid") String userId, @Query("type") int type);

    /**
     * Sends the edited menu as a body serialized by the converter; the reply's payload is typed
     * Object, so its content is not modelled.
     */
    @POST("api/v2/menu/update")
    Observable<HttpResponse<Object>> updateMenu(@Body UpdateMenuParams params);
}
