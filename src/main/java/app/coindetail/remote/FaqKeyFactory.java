/*
 * Provides the FaqViewModel key string to Dagger by calling the key module's provideKey, and
 * create() returns the single instance held in InstanceHolder.
 */
package app.coindetail.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaqKeyFactory implements Factory<String> {
  public static FaqKeyFactory create() {
    return InstanceHolder.create();
  }

  public static String provideKey() {
    // Dagger's non-null check makes provision fail if the module returns null.
    return Preconditions.checkNotNullFromProvides(FaqViewModelModule.FaqViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static final class InstanceHolder {
    private static final FaqKeyFactory INSTANCE = new FaqKeyFactory();

    private InstanceHolder() {
    }

    public static FaqKeyFactory create() {
      return INSTANCE;
    }
  }
}
