/*
 * Creates exchange search view models for Dagger, each built from a repository obtained through
 * the held provider.
 */
package app.search.repository;

import com.dorbedex.search.model.SearchExchangeViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchExchangeViewModel_Factory implements Factory<SearchExchangeViewModel> {
  private final Provider<SearchRepository> provider;

  public SearchExchangeViewModel_Factory(Provider<SearchRepository> provider) {
    this.provider = provider;
  }

  public static SearchExchangeViewModel_Factory create(Provider<SearchRepository> provider) {
        return new SearchExchangeViewModel_Factory(provider);
      }

  public static SearchExchangeViewModel newInstance(SearchRepository repository) {
    return new SearchExchangeViewModel(repository);
  }

  @Override
  public SearchExchangeViewModel get() {
        // The provider is queried on every call, so each get() constructs a new view model;
        // whether the repository is shared depends on how it is bound.
        return newInstance(provider.get());
      }
}
