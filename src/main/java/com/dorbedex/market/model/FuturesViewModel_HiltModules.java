/*
 * Registers FuturesViewModel with Hilt's view-model lookup in two parts that must use the same
 * class-name string. KeyModule adds the key to the key set, and BindsModule maps that key to the
 * injectable FuturesViewModel. Moving or renaming the class means changing both strings together.
 */
package com.dorbedex.market.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * What Hilt's processor writes for a @HiltViewModel, for FuturesViewModel: its key, which lets Hilt's
 * view-model factory build it, and its binding into the view-model map under the same key.
 */
public final class FuturesViewModel_HiltModules {
    /**
     * Private constructor: only the nested modules are used.
     */
    private FuturesViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.dorbedex.market.model.FuturesViewModel")
        @HiltViewModelMap
        abstract ViewModel binds(FuturesViewModel viewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        static String provide() {
            return "com.dorbedex.market.model.FuturesViewModel";
        }
    }
}
