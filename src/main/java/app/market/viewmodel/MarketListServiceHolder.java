package app.market.viewmodel;

import app.core.common.interceptor.ApiClient;

import app.core.market.viewmodel.builder.MarketListService;

public class MarketViewModelComponentHolder {

    private static MarketListService builder;

    // Creates a new service through the shared client and keeps the latest one.
    public static MarketListService builder() {
        // Each call builds anew and overwrites the field instead of reusing it.
        return builder = ApiClient.builder().create(MarketListService.class);
    }
}
