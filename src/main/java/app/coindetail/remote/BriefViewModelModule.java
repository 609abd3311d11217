package app.coindetail.remote;

import androidx.lifecycle.ViewModel;

import com.dorbedex.coindetail.model.BriefViewModel;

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

@OriginatingElement(topLevelClass = BriefViewModel.class)
public final class BriefViewModelModule {
    /**
     * Never instantiated; it only holds the nested modules.
     */
    private BriefViewModelModule() {
    }

    // Adds the view model's class name to the set of Hilt view model keys.
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class BriefViewModelKey {
        private BriefViewModelKey() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Must match the @StringKey on bind below exactly; Hilt uses this string to find the
            // map entry, so a mismatch leaves BriefViewModel unbuildable.
            return "com.dorbedex.coindetail.model.BriefViewModel";
        }
    }

    // Puts the view model into the Hilt view model map under its class name.
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BriefViewModelBinds {
        /**
         * Both this map entry and the key set above are required for Hilt to construct the view
         * model.
         */
        @IntoMap
        @StringKey("com.dorbedex.coindetail.model.BriefViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(BriefViewModel toBeBound);
    }
}
