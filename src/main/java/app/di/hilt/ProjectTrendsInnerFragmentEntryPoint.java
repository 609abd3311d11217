package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * The FragmentComponent entry point is named as text and must track class renames.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coindetail.ui.fragment.ProjectTrendsInnerFragment_GeneratedInjector"
)
public class ProjectTrendsInnerFragmentEntryPoint {
}
