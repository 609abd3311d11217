package app.market.viewmodel;

import app.core.common.interceptor.ApiClient;

import app.core.market.viewmodel.builder.MarketApi;

public class MarketViewModelBuilderHolder {

    private static MarketApi builder;

    // Creates a new service through the shared client and keeps the latest one.
    public static MarketApi builder() {
        // Each call builds anew and overwrites the field; the stored value is never reused.
        return builder = ApiClient.builder().create(MarketApi.class);
    }
}
