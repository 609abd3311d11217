/*
 * Registers the named generated injector as an entry point of Hilt's fragment component.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coindetail.ui.fragment.FaqFragment_GeneratedInjector"
)
public class FaqFragmentEntryPoint {
}
