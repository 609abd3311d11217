/*
 * Builds WalletService for Dagger. get() takes Retrofit from the held provider and hands it to
 * provideService, which has ApiModule.INSTANCE create the proxy. ApiModule's static walletService
 * binding calls provideService directly.
 */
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
public final class ApiModule_ProvideWalletServiceFactory implements Factory<WalletService> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideWalletServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideWalletServiceFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideWalletServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static WalletService provideService(Retrofit retrofit) {
        // A null from the module ends in a NullPointerException here, never in a null binding.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWalletService(retrofit));
    }

    @Override public WalletService get() {
        return provideService(retrofitProvider.get());
    }
}
