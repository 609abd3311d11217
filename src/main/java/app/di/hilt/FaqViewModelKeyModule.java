package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Registers the key module with ActivityRetainedComponent, using a string name only.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbedex.coindetail.model.FaqViewModel_HiltModules.KeyModule"
)
public class FaqViewModelKeyModule {
}
