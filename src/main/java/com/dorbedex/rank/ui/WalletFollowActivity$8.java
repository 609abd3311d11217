package com.dorbedex.rank.ui;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * WalletFollowActivity's view-model factory producer: the activity's default factory, Hilt's.
 */
final class WalletFollowActivity$8 implements Function0<ViewModelProvider.Factory> {
    private final WalletFollowActivity activity;

    WalletFollowActivity$8(WalletFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
