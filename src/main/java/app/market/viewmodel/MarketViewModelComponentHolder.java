package app.market.viewmodel;

import app.core.common.interceptor.ApiClient;

import app.core.market.viewmodel.builder.InjectedViewModel;

public class MarketViewModelComponentHolder {

    private static InjectedViewModel builder;

    // Creates a new service through the shared client and keeps the latest one.
    public static InjectedViewModel builder() {
        // Each call builds anew and overwrites the field instead of reusing it.
        return builder = ApiClient.builder().create(InjectedViewModel.class);
    }
}
