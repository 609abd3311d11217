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
public final class SeptenaryServiceFactory implements Factory<FuturesApi> {
    private final Provider<Retrofit> retrofitProvider;

    public SeptenaryServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static SeptenaryServiceFactory create(Provider<Retrofit> retrofit) {
        return new SeptenaryServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static FuturesApi provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFuturesApi(retrofit));
    }

    @Override public FuturesApi get() {
        return provideService(retrofitProvider.get());
    }
}
