package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Installs the binds module into ViewModelComponent; the class name is a literal string.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dorbedex.coindetail.model.FaqViewModel_HiltModules.BindsModule"
)
public class FaqViewModelBindsModule {
}
