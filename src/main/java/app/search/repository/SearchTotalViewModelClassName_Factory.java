/*
 * Dagger factory for a String whose value comes from the static className() of
 * SearchTotalViewModelModule.SearchTotalViewModelClassName; being stateless, one shared instance
 * serves every request.
 */
package app.search.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTotalViewModelClassName_Factory implements Factory<String> {
  /**
   * JVM class initialisation builds the holder's instance once, even if create is first called
   * from several threads.
   */
  public static SearchTotalViewModelClassName_Factory create() {
        return InstanceHolder.instance();
      }

  /**
   * Supplies SearchTotalViewModel's class name; a null from className() makes
   * checkNotNullFromProvides throw.
   */
  public static String provideClassName() {
        return Preconditions.checkNotNullFromProvides(SearchTotalViewModelModule.SearchTotalViewModelClassName.className());
      }

  @Override
  public String get() {
        // Not cached: each get calls className() again, so the binding is unscoped.
        return provideClassName();
      }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    /**
     * Created once when the holder loads, so create() always returns this same instance.
     */
    private static final SearchTotalViewModelClassName_Factory INSTANCE = new SearchTotalViewModelClassName_Factory();

    private InstanceHolder() {
    }

    public static SearchTotalViewModelClassName_Factory instance() {
      return INSTANCE;
    }
  }
}
