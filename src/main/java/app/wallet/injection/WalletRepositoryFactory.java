/*
 * Dagger factory that builds a WalletRepository from the WalletService its provider supplies.
 * newInstance builds one directly from a service the caller already has.
 */
package app.wallet.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepositoryFactory implements Factory<WalletRepository> {
    private final Provider<WalletService> walletServiceProvider;

    public WalletRepositoryFactory(Provider<WalletService> provider) {
        this.walletServiceProvider = provider;
    }

    public static WalletRepositoryFactory create(Provider<WalletService> provider) {
        return new WalletRepositoryFactory(provider);
    }

    public static WalletRepository newInstance(WalletService walletService) {
        return new WalletRepository(walletService);
    }

    @Override
    public WalletRepository get() {
        // The provider is asked again on each call, so whether instances share one service depends
        // on the provider's scope.
        return newInstance(this.walletServiceProvider.get());
    }
}
