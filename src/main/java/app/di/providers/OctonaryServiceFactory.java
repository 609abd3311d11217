package app.di.providers;

import javax.inject.Provider;

import app.di.mine.api.remote.MineRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for MineRepository. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class OctonaryServiceFactory implements Factory<MineRepository> {
    private final Provider<Retrofit> retrofitProvider;

    public OctonaryServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static OctonaryServiceFactory create(Provider<Retrofit> retrofit) {
        return new OctonaryServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static MineRepository provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMineRepository(retrofit));
    }

    @Override public MineRepository get() {
        return provideService(retrofitProvider.get());
    }
}
