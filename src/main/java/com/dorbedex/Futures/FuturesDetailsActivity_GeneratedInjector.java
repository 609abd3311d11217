/*
 * Declares the one method the activity component implements to fill a FuturesDetailsActivity.
 * Hilt_FuturesDetailsActivity.inject casts the component to this interface and calls it.
 */
package com.dorbedex.Futures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** The entry point through which the activity component fills FuturesDetailsActivity. */
@OriginatingElement(topLevelClass = FuturesDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FuturesDetailsActivity_GeneratedInjector {
    void injectFuturesDetailsActivity(FuturesDetailsActivity activity);
}
