package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Registers the binds module with ViewModelComponent through a class-name string.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dorbedex.coindetail.model.TwitterViewModel_HiltModules.BindsModule"
)
public class TwitterViewModelBindsModule {
}
