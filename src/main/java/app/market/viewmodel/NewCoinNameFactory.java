/*
 * Supplies the NewCoinViewModel key-set name as a shared Factory<String>. create returns the
 * single instance in InstanceHolder, and get or provideName read the module's string, throwing on
 * null.
 */
package app.market.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCoinNameFactory implements Factory<String> {

    public static NewCoinNameFactory create() {
        return NewCoinNameFactory.InstanceHolder.create();
    }

    public static String provideName() {
        return Preconditions.checkNotNullFromProvides(NewCoinViewModelModule.NewCoinViewModelName.provideName());
    }
    @Override
    public String get() {
        return provideName();
    }

    public static final class InstanceHolder {

        private static final NewCoinNameFactory INSTANCE = new NewCoinNameFactory();

        private InstanceHolder() {
        }

        public static NewCoinNameFactory create(){
            return INSTANCE;
        }
    }
}
