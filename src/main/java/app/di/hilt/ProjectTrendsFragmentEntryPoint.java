package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Aggregates this fragment's generated injector into FragmentComponent, referenced by string only.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coindetail.ui.fragment.ProjectTrendsFragment_GeneratedInjector"
)
public class ProjectTrendsFragmentEntryPoint {
}
