/*
 * Supplies the view model class-name string for injection. Both get and resolveName read it from
 * the module's provideClassName and reject a null result via checkNotNullFromProvides. create
 * returns one shared instance kept in InstanceHolder.
 */
package app.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsClassNameProvider implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static StatisticsClassNameProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(StatisticsViewModelModule.StatisticsViewModelClassName.provideClassName());
  }

  /**
   * Holder for the shared {@link StatisticsClassNameProvider} returned by
   * {@link StatisticsClassNameProvider#create()}.
   */
  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded, so the instance is created lazily and
     * without explicit locking.
     */
    private static final StatisticsClassNameProvider INSTANCE = new StatisticsClassNameProvider();

    private InstanceHolder() {}

    public static StatisticsClassNameProvider getInstance() {
      return INSTANCE;
    }
  }
}
