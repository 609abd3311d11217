/*
 * Builds DiscoverService for Dagger. get() takes Retrofit from the held provider and hands it to
 * provideService, which has ApiModule.INSTANCE create the proxy. ApiModule's static
 * discoverService binding calls provideService directly.
 */
package app.di.providers;

import javax.inject.Provider;

import app.discover.index.data.api.DiscoverService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for DiscoverService. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class ApiModule_ProvideDiscoverServiceFactory implements Factory<DiscoverService> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideDiscoverServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideDiscoverServiceFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideDiscoverServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static DiscoverService provideService(Retrofit retrofit) {
        // A null from the module ends in a NullPointerException here, never in a null binding.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDiscoverService(retrofit));
    }

    @Override public DiscoverService get() {
        return provideService(retrofitProvider.get());
    }
}
