/*
 * Returns the activity's ViewModelStore only when invoke runs, so view models looked up through it
 * share the activity's lifetime and survive its configuration changes.
 */
package com.dorbedex.rank.ui;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * WalletFollowActivity's view-model store producer: the activity's store.
 */
final class WalletFollowStoreProducer implements Function0<ViewModelStore> {
    private final WalletFollowActivity activity;

    WalletFollowStoreProducer(WalletFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
