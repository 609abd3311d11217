package app.wallet.injection;

import androidx.lifecycle.ViewModel;

import com.dorbedex.wallet.WalletViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * What Hilt's processor writes for a @HiltViewModel, for WalletViewModel: its key (StringKeys,
 * whose factory is StringProvider), which lets Hilt's view-model factory build it, and its binding
 * into the view-model map under the same key.
 */
public final class AppStrings {
    private AppStrings() {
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
    public static final class StringKeys {
        private StringKeys() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideString() {
            return "com.dorbedex.wallet.WalletViewModel";
        }
    }
}
