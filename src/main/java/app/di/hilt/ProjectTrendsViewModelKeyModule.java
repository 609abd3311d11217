package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Installs the key module into ActivityRetainedComponent; the class is named as text.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbedex.coindetail.model.ProjectTrendsViewModel_HiltModules.KeyModule"
)
public class ProjectTrendsViewModelKeyModule {
}
