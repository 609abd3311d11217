package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Ties the generated fragment injector to FragmentComponent through a class-name string.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coindetail.ui.fragment.FaqFragment_GeneratedInjector"
)
public class FaqFragmentEntryPoint {
}
