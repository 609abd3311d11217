/*
 * Reaches the factory only when invoke runs, in the Function0 shape that a lazy view-model lookup
 * such as viewModels takes as its factory producer.
 */
package com.dorbedex.rank.ui;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * WalletFollowActivity's view-model factory producer: the activity's default factory, Hilt's.
 */
final class WalletFollowFactoryProducer implements Function0<ViewModelProvider.Factory> {
    private final WalletFollowActivity activity;

    WalletFollowFactoryProducer(WalletFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
