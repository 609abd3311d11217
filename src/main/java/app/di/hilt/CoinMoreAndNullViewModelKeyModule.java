package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * The key module goes into ActivityRetainedComponent, separate from its ViewModelComponent binds
 * module.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbedex.coindetail.model.CoinMoreAndNullViewModel_HiltModules.KeyModule"
)
public class CoinMoreAndNullViewModelKeyModule {
}
