package app.search.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewModelClassName_Factory implements Factory<String> {
  public static SearchViewModelClassName_Factory create() {
        return SingletonHolder.instance();
      }

  /**
   * Returns the string from SearchViewModelModule.SearchViewModelClassName.className(); a null result throws instead of
   * being passed on.
   */
  public static String provideClassName() {
        return Preconditions.checkNotNullFromProvides(SearchViewModelModule.SearchViewModelClassName.className());
      }

  @Override
  public String get() {
        return provideClassName();
      }

  // Holds the shared factory instance.
  public static final class SingletonHolder {
    /**
     * One shared instance, so every create() call returns the same factory.
     */
    private static final SearchViewModelClassName_Factory INSTANCE = new SearchViewModelClassName_Factory();

    private SingletonHolder() {
    }

    public static SearchViewModelClassName_Factory instance() {
      return INSTANCE;
    }
  }
}
