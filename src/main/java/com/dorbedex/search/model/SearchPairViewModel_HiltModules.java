/*
 * KeyModule adds the class name to the HiltViewModelMap key set, and BindsModule binds the
 * injected SearchPairViewModel into the ViewModel map under the same string, so the two strings
 * must stay the same.
 */
package com.dorbedex.search.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * What Hilt's processor writes for a @HiltViewModel, for SearchPairViewModel: its key, which lets
 * Hilt's view-model factory build it, and its binding into the view-model map under the same key.
 */
public final class SearchPairViewModel_HiltModules {
    /**
     * No instances: the class only groups the two modules.
     */
    private SearchPairViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.dorbedex.search.model.SearchPairViewModel")
        @HiltViewModelMap
        abstract ViewModel binds(SearchPairViewModel viewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        static String provide() {
            return "com.dorbedex.search.model.SearchPairViewModel";
        }
    }
}
