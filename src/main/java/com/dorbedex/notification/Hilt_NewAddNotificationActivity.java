/*
 * Adds Hilt field injection to an activity built on BaseActivityV1 with binding type VB. The first
 * onCreate triggers inject(), which gets the component from a lazily created
 * ActivityComponentManager. It casts that component to
 * NewAddNotificationActivity_GeneratedInjector and injects this instance before the superclass
 * onCreate. The default ViewModel factory is replaced by Hilt's activity factory, which wraps the
 * inherited one.
 */
package com.dorbedex.notification;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xh.lib.gui.BaseActivityV1;

import app.notification.api.NewAddNotificationActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewAddNotificationActivity<VB extends ViewBinding> extends BaseActivityV1<VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // The unlocked check keeps the common path cheap once the volatile field is set. The
        // locked recheck ensures only one manager is created even when two threads arrive
        // together.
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
        // Runs ahead of super.onCreate so the base class can rely on injected fields during its
        // own onCreate.
        inject();
        super.onCreate(bundle);
    }

    public void inject() {
        // The injected flag stops a second injection if inject() runs again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((NewAddNotificationActivity_GeneratedInjector) generatedComponent()).inject((NewAddNotificationActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's activity factory built around the superclass default, so ViewModels
        // created here go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
