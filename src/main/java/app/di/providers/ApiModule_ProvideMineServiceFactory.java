/*
 * Builds MineService for Dagger. get() takes Retrofit from the held provider and hands it to
 * provideService, which has ApiModule.INSTANCE create the proxy. ApiModule's static mineService
 * binding calls provideService directly.
 */
package app.di.providers;

import javax.inject.Provider;

import app.di.user.api.repository.MineService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for MineService. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class ApiModule_ProvideMineServiceFactory implements Factory<MineService> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMineServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideMineServiceFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideMineServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static MineService provideService(Retrofit retrofit) {
        // A null from the module ends in a NullPointerException here, never in a null binding.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMineService(retrofit));
    }

    @Override public MineService get() {
        return provideService(retrofitProvider.get());
    }
}
