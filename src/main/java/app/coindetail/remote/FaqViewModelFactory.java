/*
 * Creates FaqViewModel objects for Dagger: get() obtains a CoinDetailRepository from the stored
 * provider and passes it to newInstance, so each call produces a new view model.
 */
package app.coindetail.remote;

import com.dorbedex.coindetail.model.FaqViewModel;

import app.core.coindetail.remote.CoinDetailRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModelFactory implements Factory<FaqViewModel> {
  private final Provider<CoinDetailRepository> provider;

  public FaqViewModelFactory(Provider<CoinDetailRepository> provider) {
    this.provider = provider;
  }

  public static FaqViewModelFactory create(Provider<CoinDetailRepository> provider) {
    return new FaqViewModelFactory(provider);
  }

  public static FaqViewModel newInstance(CoinDetailRepository repository) {
    return new FaqViewModel(repository);
  }

  @Override
  public FaqViewModel get() {
    // The provider is asked again on each call, and nothing is cached in this factory.
    return newInstance(provider.get());
  }
}
