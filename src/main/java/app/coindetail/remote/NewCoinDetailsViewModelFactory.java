/*
 * Creates NewCoinDetailsViewModel objects for Dagger: get() pulls a CoinDetailRepository from the
 * stored provider and passes it to newInstance, so each call returns a new view model.
 */
package app.coindetail.remote;

import com.dorbedex.coindetail.model.NewCoinDetailsViewModel;

import app.core.coindetail.remote.CoinDetailRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCoinDetailsViewModelFactory implements Factory<NewCoinDetailsViewModel> {
  /**
   * The field holds a provider, not a repository, so the repository is resolved only when get()
   * runs.
   */
  private final Provider<CoinDetailRepository> provider;

  public NewCoinDetailsViewModelFactory(Provider<CoinDetailRepository> provider) {
    this.provider = provider;
  }

  public static NewCoinDetailsViewModelFactory create(Provider<CoinDetailRepository> provider) {
    return new NewCoinDetailsViewModelFactory(provider);
  }

  public static NewCoinDetailsViewModel newInstance(CoinDetailRepository repository) {
    return new NewCoinDetailsViewModel(repository);
  }

  @Override
  public NewCoinDetailsViewModel get() {
    return newInstance(provider.get());
  }
}
