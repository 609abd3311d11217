package app.search.repository;

import com.dorbedex.search.model.SearchTotalViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces total search view models for Dagger by passing a repository taken from the provider to
 * the constructor.
 */
public final class SearchTotalViewModel_Factory implements Factory<SearchTotalViewModel> {
  private final Provider<SearchRepository> provider;

  public SearchTotalViewModel_Factory(Provider<SearchRepository> provider) {
    this.provider = provider;
  }

  public static SearchTotalViewModel_Factory create(Provider<SearchRepository> provider) {
        return new SearchTotalViewModel_Factory(provider);
      }

  public static SearchTotalViewModel newInstance(SearchRepository repository) {
    return new SearchTotalViewModel(repository);
  }

  @Override
  public SearchTotalViewModel get() {
        // Each call builds a new view model around a freshly requested repository.
        return newInstance(provider.get());
      }
}
