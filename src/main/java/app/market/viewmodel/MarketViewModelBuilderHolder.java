package app.market.viewmodel;

import app.core.common.interceptor.ApiClient;

import app.core.market.viewmodel.builder.MarketViewModelBuilder;

public class MarketViewModelBuilderHolder {

    private static MarketViewModelBuilder builder;

    // Creates a new service through the shared client and keeps the latest one.
    public static MarketViewModelBuilder builder() {
        // Each call builds anew and overwrites the field; the stored value is never reused.
        return builder = ApiClient.builder().create(MarketViewModelBuilder.class);
    }
}
