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
public final class QuinaryServiceFactory implements Factory<DexApi> {
    private final Provider<Retrofit> retrofitProvider;

    public QuinaryServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static QuinaryServiceFactory create(Provider<Retrofit> retrofit) {
        return new QuinaryServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static DexApi provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDexRepository(retrofit));
    }

    @Override public DexApi get() {
        return provideService(retrofitProvider.get());
    }
}
