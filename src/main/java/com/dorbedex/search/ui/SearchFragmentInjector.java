/*
 * Holds one overload per result fragment; the fragment component implements them, and each Hilt_X
 * base casts its component to this interface to call the matching one.
 */
package com.dorbedex.search.ui;

/** The fragment component's entry point that injects the search result tabs (their Hilt_X bases call it). */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SearchFragmentInjector {
    void inject(SearchResultExchangeFragment fragment);

    void inject(SearchPairFragment fragment);
}
