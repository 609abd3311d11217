/*
 * Builds DexApi for Dagger. get() takes Retrofit from the held provider and passes it to
 * provideService, which has ApiModule.INSTANCE run retrofit.create for DexApi.
 */
package app.di.providers;

import javax.inject.Provider;

import app.dex.api.DexApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for DexApi. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class ApiModule_ProvideDexApiFactory implements Factory<DexApi> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideDexApiFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideDexApiFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideDexApiFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static DexApi provideService(Retrofit retrofit) {
        // A null from the module ends in a NullPointerException here, never in a null binding.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDexApi(retrofit));
    }

    @Override public DexApi get() {
        return provideService(retrofitProvider.get());
    }
}
