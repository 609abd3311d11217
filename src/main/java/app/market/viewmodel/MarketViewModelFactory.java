/*
 * Builds MarketViewModel instances for injection. get fetches a MarketRepository from the stored
 * provider and hands it to newInstance, which calls the view-model constructor. create is a static
 * shortcut for the constructor.
 */
package app.market.viewmodel;

import com.dorbedex.market.model.MarketViewModel;

import app.core.market.MarketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketViewModelFactory implements Factory<MarketViewModel> {

    private final Provider<MarketRepository> provider;

    public MarketViewModelFactory(Provider<MarketRepository> provider) {
        this.provider = provider;
    }

    public static MarketViewModelFactory create(Provider<MarketRepository> provider) {
        return new MarketViewModelFactory(provider);
    }

    @Override
    public MarketViewModel get() {
        // The provider is asked on every call, so repository sharing depends on how it is bound.
        return newInstance(provider.get());
    }

    public static MarketViewModel newInstance(MarketRepository repository) {
        return new MarketViewModel(repository);
    }
}
