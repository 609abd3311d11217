package app.coindetail.remote;

import androidx.lifecycle.ViewModel;

import com.dorbedex.coindetail.model.TwitterViewModel;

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

@OriginatingElement(topLevelClass = TwitterViewModel.class)
public final class TwitterViewModelModule {
    /**
     * Never instantiated; serves only to group the nested modules.
     */
    private TwitterViewModelModule() {
    }

    // Adds the view model's class name to the set of Hilt view model keys.
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class TwitterViewModelKey {
        private TwitterViewModelKey() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Kept identical to the @StringKey on bind below; Hilt pairs the key set with the map
            // by this exact string, so any difference breaks TwitterViewModel creation.
            return "com.dorbedex.coindetail.model.TwitterViewModel";
        }
    }

    // Puts the view model into the Hilt view model map under its class name.
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class TwitterViewModelBinds {
        /**
         * The map entry belongs to the view model scope, the key to the activity-retained scope;
         * both must name the same class.
         */
        @IntoMap
        @StringKey("com.dorbedex.coindetail.model.TwitterViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bind(TwitterViewModel toBeBound);
    }
}
