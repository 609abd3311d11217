package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Installs the key module into ActivityRetainedComponent; keep the name matching the generated
 * module.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbedex.coindetail.model.TwitterViewModel_HiltModules.KeyModule"
)
public class TwitterViewModelKeyModule {
}
