/*
 * Registers the named ViewModel key module for Hilt to install in the activity-retained component.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbedex.article.model.ArticleViewModel_HiltModules.KeyModule"
)
public class ArticleViewModelKeyModule {
}
