/*
 * Produces the market list service from the shared Retrofit client. Every create call returns a
 * newly built proxy, which is also stored in the static field before it is returned.
 */
package app.market.viewmodel;

import app.core.common.interceptor.ApiClient;

import app.core.market.viewmodel.builder.MarketListService;

public class MarketListServiceHolder {

    private static MarketListService service;

    // Creates a new service through the shared client and keeps the latest one.
    public static MarketListService create() {
        // Each call builds anew and overwrites the field instead of reusing it.
        return service = ApiClient.retrofit().create(MarketListService.class);
    }
}
