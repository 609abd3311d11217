/*
 * A Dagger Factory for a String key that delegates to KeyModule.provide() on each request. The
 * factory holds no state, so one instance can serve every caller.
 */
package app.wallet.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dorbedex.wallet.WalletViewModel_HiltModules;

/**
 * create() always hands out the single holder instance; each get() calls provideString() again.
 */
public final class WalletViewModelKeyFactory implements Factory<String> {
    public static WalletViewModelKeyFactory create() {
        return SingletonHolder.create();
    }

    public static String provideString() {
        // checkNotNullFromProvides throws if provide() returns null, so get() never hands out
        // null.
        return Preconditions.checkNotNullFromProvides(WalletViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provideString();
    }

    /**
     * The instance is not built until create() first touches this holder.
     */
    public static final class SingletonHolder {

        /**
         * Built once, during JVM initialization of the holder class.
         */
        private static final WalletViewModelKeyFactory instance = new WalletViewModelKeyFactory();

        private SingletonHolder() {
        }

        public static WalletViewModelKeyFactory create() {
            return instance;
        }
    }


}
