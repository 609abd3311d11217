/*
 * Builds the discover repository for the dependency graph. The graph holds a provider of the
 * discover service, and create wraps that provider in this factory. get resolves one service and
 * turns it into a repository through newInstance. The factory keeps only the provider, so the
 * provider's own binding decides whether repositories share a service.
 */
package app.discover.index.data;

import javax.inject.Provider;

import app.discover.index.data.api.DiscoverService;
import dagger.internal.Factory;

public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final Provider<DiscoverService> discoverServiceProvider;
  
  public DiscoverRepository_Factory(Provider<DiscoverService> discoverServiceProvider) {
    this.discoverServiceProvider = discoverServiceProvider;
  }
  
  public static DiscoverRepository_Factory create(Provider<DiscoverService> discoverServiceProvider) {
    return new DiscoverRepository_Factory(discoverServiceProvider);
  }
  
  /**
   * Skips the provider, for callers that already hold a service.
   */
  public static DiscoverRepository newInstance(DiscoverService discoverService) {
    return new DiscoverRepository(discoverService);
  }
  
  @Override
  public DiscoverRepository get() {
    // Each call resolves the provider and returns a new instance; nothing is cached here.
    return newInstance(discoverServiceProvider.get());
  }
}
