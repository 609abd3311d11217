/*
 * Provides Hilt injection for an activity with a ViewBinding type VB that extends BaseActivityV1.
 * On onCreate, inject() fetches the component from an ActivityComponentManager created lazily on
 * first use. It then injects this instance through
 * SelectedNotificationListActivity_GeneratedInjector, finishing before BaseActivityV1's onCreate
 * starts. ViewModels are created by default through Hilt's activity factory, which wraps the
 * inherited factory.
 */
package com.dorbedex.notification;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xh.lib.gui.BaseActivityV1;

import app.notification.api.SelectedNotificationListActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectedNotificationListActivity<VB extends ViewBinding> extends BaseActivityV1<VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Only the first call takes componentManagerLock. The null check repeated inside the lock
        // makes sure two threads seeing null together still end up sharing one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // android.app.Activity
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        // Must precede super.onCreate so fields are injected before the superclass's onCreate uses
        // the activity.
        inject();
        super.onCreate(bundle);
    }

    public void inject() {
        // Skips injection when it has already run, keeping it to one pass per activity instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SelectedNotificationListActivity_GeneratedInjector) generatedComponent()).inject((SelectedNotificationListActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate inside Hilt's activity factory, and that
        // factory is returned as this activity's default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
