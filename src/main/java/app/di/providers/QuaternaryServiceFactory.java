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
public final class QuaternaryServiceFactory implements Factory<DiscoverService> {
    private final Provider<Retrofit> retrofitProvider;

    public QuaternaryServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static QuaternaryServiceFactory create(Provider<Retrofit> retrofit) {
        return new QuaternaryServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static DiscoverService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDiscoverApi(retrofit));
    }

    @Override public DiscoverService get() {
        return provideService(retrofitProvider.get());
    }
}
