/*
 * Creates TwitterViewModel objects for Dagger: get() fetches a CoinDetailRepository from the
 * stored provider and passes it to newInstance, so every call yields a new view model.
 */
package app.coindetail.remote;

import com.dorbedex.coindetail.model.TwitterViewModel;

import app.core.coindetail.remote.CoinDetailRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterViewModelFactory implements Factory<TwitterViewModel> {
  private final Provider<CoinDetailRepository> provider;

  public TwitterViewModelFactory(Provider<CoinDetailRepository> provider) {
    this.provider = provider;
  }

  public static TwitterViewModelFactory create(Provider<CoinDetailRepository> provider) {
    return new TwitterViewModelFactory(provider);
  }

  public static TwitterViewModel newInstance(CoinDetailRepository repository) {
    // This works without a factory instance, so a caller that already holds a repository can build
    // the view model directly.
    return new TwitterViewModel(repository);
  }

  @Override
  public TwitterViewModel get() {
    return newInstance(provider.get());
  }
}
