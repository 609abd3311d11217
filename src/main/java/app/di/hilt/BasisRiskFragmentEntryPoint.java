package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Registers the generated fragment injector with FragmentComponent by its string name.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.Futures.ui.BasisRiskFragment_GeneratedInjector"
)
public class BasisRiskFragmentEntryPoint {
}
