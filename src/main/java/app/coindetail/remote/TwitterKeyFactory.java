/*
 * Supplies the TwitterViewModel key string to Dagger through the key module's provideKey, and
 * create() hands out one shared instance that the holder class creates on first use.
 */
package app.coindetail.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TwitterKeyFactory implements Factory<String> {
  public static TwitterKeyFactory create() {
    return InstanceHolder.create();
  }

  public static String provideKey() {
    // Dagger's check turns a null key into a failure at provision time.
    return Preconditions.checkNotNullFromProvides(
        TwitterViewModelModule.TwitterViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static final class InstanceHolder {
    private static final TwitterKeyFactory INSTANCE = new TwitterKeyFactory();

    private InstanceHolder() {
    }

    public static TwitterKeyFactory create() {
      return INSTANCE;
    }
  }
}
