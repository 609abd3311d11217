/*
 * Supplies the MarketViewModel key-set name as a shared Factory<String>. get and the static
 * provideName read the module's string and throw if it is null.
 */
package app.market.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketViewModelNameFactory implements Factory<String> {

    public static MarketViewModelNameFactory create() {
        return InstanceHolder.create();
    }

    public static String provideName() {
        return Preconditions.checkNotNullFromProvides(MarketViewModelModule.MarketViewModelName.provideName());
    }
    @Override
    public String get() {
        return provideName();
    }

    public static final class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized, which happens on the first create
         * call.
         */
        private static final MarketViewModelNameFactory INSTANCE = new MarketViewModelNameFactory();

        private InstanceHolder() {
        }

        public static MarketViewModelNameFactory create(){
            return INSTANCE;
        }
    }
}
