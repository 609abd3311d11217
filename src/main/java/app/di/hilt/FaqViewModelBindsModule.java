/*
 * Registers the named ViewModel binds module for Hilt to install in the ViewModel component.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dorbedex.coindetail.model.FaqViewModel_HiltModules.BindsModule"
)
public class FaqViewModelBindsModule {
}
