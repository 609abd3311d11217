/*
 * A Dagger factory for a String key. Both get and the static provideKey call
 * BriefViewModelModule.BriefViewModelKey.provideKey. create hands out one shared instance through
 * a holder class.
 */
package app.coindetail.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BriefKeyFactory implements Factory<String> {
  public static BriefKeyFactory create() {
    // The holder class loads on the first create call, so the instance exists only once create is
    // used.
    return InstanceHolder.create();
  }

  public static String provideKey() {
    // Throws NullPointerException if the module key method returns null, instead of passing null
    // into the key set.
    return Preconditions.checkNotNullFromProvides(BriefViewModelModule.BriefViewModelKey.provideKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static final class InstanceHolder {
    /**
     * The factory is stateless, so a single instance is shared by all callers.
     */
    private static final BriefKeyFactory INSTANCE = new BriefKeyFactory();

    private InstanceHolder() {
    }

    public static BriefKeyFactory create() {
      return INSTANCE;
    }
  }
}
