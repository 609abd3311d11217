/*
 * Builds NewCoinViewModel instances for injection. get fetches a MarketRepository from the stored
 * provider and passes it to newInstance, which calls the view-model constructor. create wraps the
 * constructor.
 */
package app.market.viewmodel;

import com.dorbedex.market.model.NewCoinViewModel;

import app.core.market.MarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCoinViewModelFactory implements Factory<NewCoinViewModel> {

    private final Provider<MarketRepository> provider;

    public NewCoinViewModelFactory(Provider<MarketRepository> provider) {
        this.provider = provider;
    }

    public static NewCoinViewModelFactory create(Provider<MarketRepository> provider) {
        return new NewCoinViewModelFactory(provider);
    }

    @Override
    public NewCoinViewModel get() {
        // The provider is asked on every call, so repository sharing depends on its binding.
        return newInstance(provider.get());
    }

    public static NewCoinViewModel newInstance(MarketRepository repository) {
        return new NewCoinViewModel(repository);
    }
}
