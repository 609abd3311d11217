package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Places the binds module into ViewModelComponent; a rename needs this string updated.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dorbedex.coindetail.model.NewCoinDetailsViewModel_HiltModules.BindsModule"
)
public class NewCoinDetailsViewModelBindsModule {
}
