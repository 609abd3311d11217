/*
 * inject runs at the top of onCreate, before super.onCreate, casting generatedComponent to
 * WalletFollowActivityInjector and passing the activity through. The ActivityComponentManager is
 * made on first use under componentManagerLock. The default view-model factory is wrapped by Hilt,
 * so @HiltViewModel view models reach their injected constructors.
 */
package com.dorbedex.rank.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.databinding.ActivityMyWalletFollowBinding;
import com.xh.lib.gui.BaseActivityV1;

import app.wallet.injection.WalletFollowActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base for WalletFollowActivity, on the view-binding base with its binding: the
 * activity component fills its fields through WalletFollowActivityInjector before onCreate.
 */
public abstract class Hilt_WalletFollowActivity extends BaseActivityV1<ActivityMyWalletFollowBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // android.app.Activity
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        // Before super.onCreate, so the fields are set before that call restores fragments or runs
        // the base's setup.
        inject();
        super.onCreate(bundle);
    }

    public void inject() {
        // A repeat call, from onCreate or made directly, leaves the fields as first injected.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WalletFollowActivityInjector) generatedComponent()).inject((WalletFollowActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt doesn't bind fall back to the superclass's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
