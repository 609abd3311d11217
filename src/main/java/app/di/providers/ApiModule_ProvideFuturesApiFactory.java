/*
 * Builds FuturesApi for Dagger. get() takes Retrofit from the held provider and hands it to
 * provideService, which has ApiModule.INSTANCE create the proxy. ApiModule's static futuresApi
 * binding calls provideService directly.
 */
package app.di.providers;

import javax.inject.Provider;

import app.futures.api.FuturesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for FuturesApi. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class ApiModule_ProvideFuturesApiFactory implements Factory<FuturesApi> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideFuturesApiFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideFuturesApiFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideFuturesApiFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static FuturesApi provideService(Retrofit retrofit) {
        // A null from the module ends in a NullPointerException here, never in a null binding.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFuturesApi(retrofit));
    }

    @Override public FuturesApi get() {
        return provideService(retrofitProvider.get());
    }
}
