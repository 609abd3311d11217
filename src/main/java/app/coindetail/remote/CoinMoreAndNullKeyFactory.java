/*
 * Supplies the CoinMoreAndNullViewModel key string to Dagger by delegating to the key module's
 * provideKey, and one shared instance answers every create() call.
 */
package app.coindetail.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoinMoreAndNullKeyFactory implements Factory<String> {
  public static CoinMoreAndNullKeyFactory create() {
    return InstanceHolder.create();
  }

  public static String provideKey() {
    // Dagger's non-null check makes a null key fail at provision time, so it never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(
        CoinMoreAndNullViewModelModule.CoinMoreAndNullViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static final class InstanceHolder {
    private static final CoinMoreAndNullKeyFactory INSTANCE = new CoinMoreAndNullKeyFactory();

    private InstanceHolder() {
    }

    public static CoinMoreAndNullKeyFactory create() {
      return INSTANCE;
    }
  }
}
