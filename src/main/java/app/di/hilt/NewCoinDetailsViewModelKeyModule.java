package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Places the key module into ActivityRetainedComponent, paired with a separate binds module.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbedex.coindetail.model.NewCoinDetailsViewModel_HiltModules.KeyModule"
)
public class NewCoinDetailsViewModelKeyModule {
}
