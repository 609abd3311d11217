package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for RetrofitUrlManager (not served), with the members the app calls: the client handed
 * to with() sends each request to the global domain's scheme, host and port once one is set. A
 * client handed over starts on its own base URL, as on the app's start.
 */
public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private volatile HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        globalDomain = null;
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            // Only the global domain is applied; the library also honours a per-request
            // Domain-Name header, which this interceptor ignores.
            HttpUrl domain = globalDomain;
            if (domain != null) {
                HttpUrl url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        });
    }

    public void setGlobalDomain(String url) {
        globalDomain = HttpUrl.get(url);
    }
}
