/*
 * WalletViewModel is registered with Hilt in two parts. KeyModule contributes its class name to
 * the key set, and BindsModule maps that name to an instance built through the view model's
 * injected constructor.
 */
package com.dorbedex.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * What Hilt's processor writes for a @HiltViewModel, for WalletViewModel: its key (whose factory is
 * app.wallet.injection.WalletViewModelKeyFactory), which lets Hilt's view-model factory build it,
 * and its binding into the view-model map under the same key.
 */
public final class WalletViewModel_HiltModules {
    private WalletViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.dorbedex.wallet.WalletViewModel")
        @HiltViewModelMap
        abstract ViewModel binds(WalletViewModel viewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This must equal the @StringKey string on binds character for character, since the
            // key set and the map are matched by this name.
            return "com.dorbedex.wallet.WalletViewModel";
        }
    }
}
