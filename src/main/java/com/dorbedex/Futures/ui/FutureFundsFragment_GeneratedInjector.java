/*
 * Declares the one method the fragment component implements to fill a FutureFundsFragment.
 * Hilt_FutureFundsFragment.inject casts the component to this interface and calls it.
 */
package com.dorbedex.Futures.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The entry point through which the fragment component fills FutureFundsFragment. */
@OriginatingElement(topLevelClass = FutureFundsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FutureFundsFragment_GeneratedInjector {
    void injectFutureFundsFragment(FutureFundsFragment fragment);
}
