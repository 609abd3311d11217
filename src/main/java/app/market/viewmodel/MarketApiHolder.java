/*
 * Builds a Retrofit proxy for the market API from the shared client on every create call, so
 * callers never share one proxy through this class.
 */
package app.market.viewmodel;

import app.core.common.interceptor.ApiClient;

import app.core.market.viewmodel.builder.MarketApi;

public class MarketApiHolder {

    private static MarketApi service;

    // Creates a new service through the shared client and keeps the latest one.
    public static MarketApi create() {
        // Each call builds anew and overwrites the field; the stored value is never reused.
        return service = ApiClient.retrofit().create(MarketApi.class);
    }
}
