/*
 * Registers NewCoinViewModel with Hilt's view-model lookup through two nested modules. One adds
 * the class name to the key set in the activity-retained component. The other binds the instance
 * into a string-keyed ViewModel map in the view-model component. Both use the same fully qualified
 * name, so the key-set entry and the map entry match.
 */
package app.market.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dorbedex.market.model.NewCoinViewModel;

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

@OriginatingElement(topLevelClass = NewCoinViewModel.class)
public final class NewCoinViewModelModule {

    private NewCoinViewModelModule() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class NewCoinViewModelName {

        private NewCoinViewModelName() {
        }

        @Provides
        @IntoSet()
        @HiltViewModelMap.KeySet()
        public static String provideName() {
            // Must equal the @StringKey on bindViewModel below, character for character.
            return "com.dorbedex.market.model.NewCoinViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class NewCoinViewModelBinding {

        @IntoMap()
        @StringKey("com.dorbedex.market.model.NewCoinViewModel")
        @Binds()
        @HiltViewModelMap()
        public abstract ViewModel bindViewModel(NewCoinViewModel impl);
    }
}
