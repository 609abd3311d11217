/*
 * Dagger factory for WalletViewModel that holds one provider for each constructor dependency. On
 * each get() it takes a WalletRepository and a CommonRepository from those providers and passes
 * them, in that order, to newInstance.
 */
package app.wallet.injection;

import app.common.repository.CommonRepository;

import com.dorbedex.wallet.WalletViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModelFactory implements Factory<WalletViewModel> {
    private final Provider<CommonRepository> apiRepositoryProvider;
    private final Provider<WalletRepository> walletRepositoryProvider;

    /**
     * Parameter order is repository first, then CommonRepository; create() and newInstance() keep
     * that order.
     */
    public WalletViewModelFactory(Provider<WalletRepository> provider, Provider<CommonRepository> provider2) {
        this.walletRepositoryProvider = provider;
        this.apiRepositoryProvider = provider2;
    }

    public static WalletViewModelFactory create(Provider<WalletRepository> provider, Provider<CommonRepository> provider2) {
        return new WalletViewModelFactory(provider, provider2);
    }

    public static WalletViewModel newInstance(WalletRepository walletRepository, CommonRepository apiRepository) {
        return new WalletViewModel(walletRepository, apiRepository);
    }

    @Override
    public WalletViewModel get() {
        // Every call builds a new WalletViewModel. The repositories it receives are shared or
        // fresh depending on how their providers are scoped.
        return newInstance(this.walletRepositoryProvider.get(), this.apiRepositoryProvider.get());
    }
}
