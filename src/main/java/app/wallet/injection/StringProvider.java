package app.wallet.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * create() always hands out the single holder instance; each get() calls provideString() again.
 */
public final class StringProvider implements Factory<String> {
    public static StringProvider create() {
        return SingletonHolder.create();
    }

    public static String provideString() {
        return Preconditions.checkNotNullFromProvides(AppStrings.StringKeys.provideString());
    }

    @Override
    public String get() {
        return provideString();
    }

    public static final class SingletonHolder {

        /**
         * Built once, during JVM initialization of the holder class.
         */
        private static final StringProvider instance = new StringProvider();

        private SingletonHolder() {
        }

        public static StringProvider create() {
            return instance;
        }
    }


}
