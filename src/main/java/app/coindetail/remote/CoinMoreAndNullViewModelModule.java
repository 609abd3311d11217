/*
 * Registers CoinMoreAndNullViewModel with Hilt in two places that use the same class-name string:
 * a key set in the activity-retained component and a map in the view model component that binds
 * that name to the instance.
 */
package app.coindetail.remote;

import androidx.lifecycle.ViewModel;

import com.dorbedex.coindetail.model.CoinMoreAndNullViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = CoinMoreAndNullViewModel.class)
public final class CoinMoreAndNullViewModelModule {
    /**
     * The private constructor keeps outside code from creating this holder, which only groups the
     * nested modules.
     */
    private CoinMoreAndNullViewModelModule() {
    }

    // Adds the view model's class name to the set of Hilt view model keys.
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class CoinMoreAndNullViewModelKey {
        private CoinMoreAndNullViewModelKey() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // This same string appears as the @StringKey on bind below, which ties the key-set
            // entry to the map entry.
            return "com.dorbedex.coindetail.model.CoinMoreAndNullViewModel";
        }
    }

    // Puts the view model into the Hilt view model map under its class name.
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class CoinMoreAndNullViewModelBinds {
        @IntoMap
        @StringKey("com.dorbedex.coindetail.model.CoinMoreAndNullViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(CoinMoreAndNullViewModel toBeBound);
    }
}
