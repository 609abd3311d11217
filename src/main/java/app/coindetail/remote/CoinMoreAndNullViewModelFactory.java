/*
 * Creates CoinMoreAndNullViewModel objects for Dagger: get() fetches a CoinDetailRepository from
 * the stored provider and passes it to newInstance, which can also be called directly with an
 * existing repository.
 */
package app.coindetail.remote;

import com.dorbedex.coindetail.model.CoinMoreAndNullViewModel;

import app.core.coindetail.remote.CoinDetailRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinMoreAndNullViewModelFactory implements Factory<CoinMoreAndNullViewModel> {
  private final Provider<CoinDetailRepository> provider;

  public CoinMoreAndNullViewModelFactory(Provider<CoinDetailRepository> provider) {
    this.provider = provider;
  }

  public static CoinMoreAndNullViewModelFactory create(
      Provider<CoinDetailRepository> provider) {
    return new CoinMoreAndNullViewModelFactory(provider);
  }

  public static CoinMoreAndNullViewModel newInstance(CoinDetailRepository repository) {
    return new CoinMoreAndNullViewModel(repository);
  }

  @Override
  public CoinMoreAndNullViewModel get() {
    // Each call builds a new view model and asks the provider again, so no instance is kept here.
    return newInstance(provider.get());
  }
}
