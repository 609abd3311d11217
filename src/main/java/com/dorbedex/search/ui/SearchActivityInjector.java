/*
 * Declares the one injection method that the activity component exposes for SearchActivity.
 */
package com.dorbedex.search.ui;

/** The activity component's entry point that injects SearchActivity (Hilt_SearchActivity calls it). */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SearchActivityInjector {
    void inject(SearchActivity activity);
}
