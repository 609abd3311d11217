package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Installs the key module into ActivityRetainedComponent; the module is referenced only as a
 * string.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbedex.article.model.ArticleViewModel_HiltModules.KeyModule"
)
public class ArticleViewModelKeyModule {
}
