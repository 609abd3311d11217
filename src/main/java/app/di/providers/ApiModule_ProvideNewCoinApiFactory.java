/*
 * Builds NewCoinApi for Dagger. get() takes Retrofit from the held provider and hands it to
 * provideService, which has ApiModule.INSTANCE create the proxy. ApiModule's static newCoinApi
 * binding calls provideService directly.
 */
package app.di.providers;

import javax.inject.Provider;

import app.di.market.viewmodel.repository.NewCoinApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for NewCoinApi. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class ApiModule_ProvideNewCoinApiFactory implements Factory<NewCoinApi> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideNewCoinApiFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideNewCoinApiFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideNewCoinApiFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static NewCoinApi provideService(Retrofit retrofit) {
        // A null from the module ends in a NullPointerException here, never in a null binding.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNewCoinApi(retrofit));
    }

    @Override public NewCoinApi get() {
        return provideService(retrofitProvider.get());
    }
}
