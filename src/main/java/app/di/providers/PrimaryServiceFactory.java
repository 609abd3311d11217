package app.di.providers;

import javax.inject.Provider;

import coindetail.api.CoinDetailApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for CoinDetailApi. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class PrimaryServiceFactory implements Factory<CoinDetailApi> {
    private final Provider<Retrofit> retrofitProvider;

    public PrimaryServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static PrimaryServiceFactory create(Provider<Retrofit> retrofit) {
        return new PrimaryServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static CoinDetailApi provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCoinDetailApi(retrofit));
    }

    @Override
    public CoinDetailApi get() {
        return provideService(retrofitProvider.get());
    }
}
