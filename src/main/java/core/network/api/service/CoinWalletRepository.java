/*
 * Fetches the wallets that list a coin. getWalletList builds the Retrofit Api proxy from ApiClient
 * on every call, sends the coin code as the code query parameter, and unwraps the HttpResponse
 * envelope to its list through RxProgress::body. The single INSTANCE holds no state, so calls can
 * share it freely.
 */
package core.network.api.service;

import com.dorbedex.coindetail.model.entity.WalletListItemBean;
import com.xh.lib.httplib.entity.HttpResponse;

import java.util.List;

import com.framework.core.net.rx.RxProgress;
import app.core.common.interceptor.ApiClient;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The coin calls made through Rx, over the app's Retrofit (ApiModule). The code names no path for
 * the wallets that support a coin: api/v2/coin/wallets is the stand-in's.
 */
public class CoinWalletRepository {
    private static final CoinWalletRepository INSTANCE = new CoinWalletRepository();

    public interface Api {
        @GET("api/v2/coin/wallets")
        Observable<HttpResponse<List<WalletListItemBean>>> getWalletList(@Query("code") String code);
    }

    public static CoinWalletRepository getInstance() {
        return INSTANCE;
    }

    /** The wallets that support the coin; a refused reply is an error (ApiObserver.ApiException). */
    public Observable<List<WalletListItemBean>> getWalletList(String code) {
        // No request is sent until the returned Observable is subscribed, and each new
        // subscription sends another one.
        return ApiClient.retrofit().create(Api.class).getWalletList(code)
                .map(RxProgress::body);
    }
}
