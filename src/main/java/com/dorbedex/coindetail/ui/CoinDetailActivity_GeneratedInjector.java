/*
 * Hilt makes the activity component implement this interface, which lets Hilt_CoinDetailActivity
 * cast its component to it and inject the activity's fields.
 */
package com.dorbedex.coindetail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point through which the activity component fills CoinDetailActivity (Hilt_CoinDetailActivity). */
@OriginatingElement(topLevelClass = CoinDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CoinDetailActivity_GeneratedInjector {
    void injectCoinDetailActivity(CoinDetailActivity activity);
}
