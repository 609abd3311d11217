/*
 * Registers CommonViewModel with Hilt's view-model factory in two parts that share one key, the
 * class's full name. KeyModule adds that name to the key set of view models Hilt may build.
 * BindsModule maps the same name to the instance built by the @Inject constructor. The two strings
 * must stay identical for the factory to find the binding behind a key.
 */
package com.dorbedex.common.api;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * What Hilt's processor writes for a @HiltViewModel, for CommonViewModel: its key, which lets Hilt's
 * view-model factory build it, and its binding into the view-model map under the same key.
 */
public final class CommonViewModel_HiltModules {
    private CommonViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.dorbedex.common.api.CommonViewModel")
        @HiltViewModelMap
        abstract ViewModel binds(CommonViewModel viewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        static String provide() {
            // Must match the @StringKey in BindsModule character for character.
            return "com.dorbedex.common.api.CommonViewModel";
        }
    }
}
