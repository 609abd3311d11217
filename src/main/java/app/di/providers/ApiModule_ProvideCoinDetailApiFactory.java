/*
 * Builds CoinDetailApi for Dagger. get() takes Retrofit from the held provider and hands it to
 * provideService, which has ApiModule.INSTANCE create the proxy. ApiModule's static coinDetailApi
 * binding goes straight to provideService.
 */
package app.di.providers;

import javax.inject.Provider;

import coindetail.api.CoinDetailApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for CoinDetailApi. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class ApiModule_ProvideCoinDetailApiFactory implements Factory<CoinDetailApi> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideCoinDetailApiFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideCoinDetailApiFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideCoinDetailApiFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static CoinDetailApi provideService(Retrofit retrofit) {
        // A null from the module ends in a NullPointerException here, never in a null binding.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCoinDetailApi(retrofit));
    }

    @Override
    public CoinDetailApi get() {
        return provideService(retrofitProvider.get());
    }
}
