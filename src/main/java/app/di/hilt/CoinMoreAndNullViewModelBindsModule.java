package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * The binds module belongs to ViewModelComponent; its key module is registered separately.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dorbedex.coindetail.model.CoinMoreAndNullViewModel_HiltModules.BindsModule"
)
public class CoinMoreAndNullViewModelBindsModule {
}
