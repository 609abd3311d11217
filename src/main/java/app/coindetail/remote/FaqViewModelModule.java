package app.coindetail.remote;

import androidx.lifecycle.ViewModel;

import com.dorbedex.coindetail.model.FaqViewModel;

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

@OriginatingElement(topLevelClass = FaqViewModel.class)
public final class FaqViewModelModule {
    /**
     * Never instantiated; only a container for the nested modules.
     */
    private FaqViewModelModule() {
    }

    // Adds the view model's class name to the set of Hilt view model keys.
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class FaqViewModelKey {
        private FaqViewModelKey() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must equal the @StringKey on bind below exactly; Hilt matches the key set against
            // the map keys, so a differing string breaks FaqViewModel lookup.
            return "com.dorbedex.coindetail.model.FaqViewModel";
        }
    }

    // Puts the view model into the Hilt view model map under its class name.
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class FaqViewModelBinds {
        /**
         * This map entry and the key set above must name the same class, or the view model cannot
         * be created.
         */
        @IntoMap
        @StringKey("com.dorbedex.coindetail.model.FaqViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(FaqViewModel toBeBound);
    }
}
