package app.search.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumberFormatter implements Factory<String> {
  public static NumberFormatter create() {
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
        return provideClassName();
      }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    /**
     * Created once when the holder loads, so create() always returns this same instance.
     */
    private static final NumberFormatter INSTANCE = new NumberFormatter();

    private InstanceHolder() {
    }

    public static NumberFormatter instance() {
      return INSTANCE;
    }
  }
}
