package app.di.providers;

import javax.inject.Provider;

import app.wallet.injection.WalletService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for WalletService. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class SecondaryServiceFactory implements Factory<WalletService> {
    private final Provider<Retrofit> retrofitProvider;

    public SecondaryServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static SecondaryServiceFactory create(Provider<Retrofit> retrofit) {
        return new SecondaryServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static WalletService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWalletService(retrofit));
    }

    @Override public WalletService get() {
        return provideService(retrofitProvider.get());
    }
}
