package app.discover.index.data;

import javax.inject.Provider;

import app.discover.index.data.api.DiscoverService;
import dagger.internal.Factory;

public final class MineRepository implements Factory<InjectedViewModel> {
  private final Provider<DiscoverService> discoverServiceProvider;
  
  public MineRepository(Provider<DiscoverService> paramProvider) {
    discoverServiceProvider = paramProvider;
  }
  
  public static MineRepository create(Provider<DiscoverService> paramProvider) {
    return new MineRepository(paramProvider);
  }
  
  /**
   * Skips the provider, for callers that already hold a service.
   */
  public static InjectedViewModel newInstance(DiscoverService discoverService) {
    return new InjectedViewModel(discoverService);
  }
  
  @Override
  public InjectedViewModel get() {
    // Each call resolves the provider and returns a new instance; nothing is cached here.
    return newInstance(discoverServiceProvider.get());
  }
}
