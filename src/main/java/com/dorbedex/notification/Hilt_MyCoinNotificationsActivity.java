/*
 * Gives a subclass activity with ViewBinding type VB Hilt dependency injection. onCreate calls
 * inject(), which lazily builds a single ActivityComponentManager and gets its component. It uses
 * that component as a MyCoinNotificationsActivity_GeneratedInjector to fill this instance's fields
 * before BaseActivityV1's onCreate runs. ViewModel creation goes through Hilt's activity factory.
 */
package com.dorbedex.notification;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xh.lib.gui.BaseActivityV1;

import app.notification.api.MyCoinNotificationsActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyCoinNotificationsActivity<VB extends ViewBinding> extends BaseActivityV1<VB> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two racing threads from each building a manager.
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
        // Injection must come before super.onCreate so injected fields are already set when the
        // base class's onCreate code runs.
        inject();
        super.onCreate(bundle);
    }

    public void inject() {
        // Makes repeat calls no-ops, so fields are injected at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MyCoinNotificationsActivity_GeneratedInjector) generatedComponent()).inject((MyCoinNotificationsActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, and this activity's
        // ViewModelProvider uses the returned factory by default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
