/*
 * Installed in the fragment component, which therefore implements it; Hilt_FaqFragment casts its
 * component to it and calls injectFaqFragment once.
 */
package com.dorbedex.coindetail.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which the fragment component fills FaqFragment (Hilt_FaqFragment). */
@OriginatingElement(topLevelClass = FaqFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaqFragment_GeneratedInjector {
    void injectFaqFragment(FaqFragment fragment);
}
