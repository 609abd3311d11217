package app.di.providers;

import javax.inject.Provider;

import app.di.discover.index.api.DiscoverApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for DiscoverApi. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class QuaternaryServiceFactory implements Factory<DiscoverApi> {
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
    public static DiscoverApi provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDiscoverApi(retrofit));
    }

    @Override public DiscoverApi get() {
        return provideService(retrofitProvider.get());
    }
}
