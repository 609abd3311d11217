/*
 * Creates BriefViewModel objects for Dagger: get() asks the held provider for a
 * CoinDetailRepository and hands it to newInstance, so each call yields a new view model.
 */
package app.coindetail.remote;

import com.dorbedex.coindetail.model.BriefViewModel;

import app.core.coindetail.remote.CoinDetailRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BriefViewModelFactory implements Factory<BriefViewModel> {
  private final Provider<CoinDetailRepository> provider;

  public BriefViewModelFactory(Provider<CoinDetailRepository> provider) {
    this.provider = provider;
  }

  public static BriefViewModelFactory create(Provider<CoinDetailRepository> provider) {
    return new BriefViewModelFactory(provider);
  }

  public static BriefViewModel newInstance(CoinDetailRepository repository) {
    return new BriefViewModel(repository);
  }

  @Override
  public BriefViewModel get() {
    // The provider is queried again on every call, and this factory keeps neither the repository
    // nor the view model.
    return newInstance(provider.get());
  }
}
