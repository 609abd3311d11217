package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Adds the binds module to ViewModelComponent by its fully qualified string name.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dorbedex.coindetail.model.ProjectTrendsViewModel_HiltModules.BindsModule"
)
public class ProjectTrendsViewModelBindsModule {
}
