/*
 * Hooks NetWorkSwitchActivity into its activity component, on top of a BaseActivityV1 typed with
 * the network-switch page binding. onCreate injects first and then lets the base create. The
 * component manager is built lazily through createComponentManager, and the default view-model
 * factory goes through the component.
 */
package com.dorbedex.mine.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.databinding.ActivityNetWorkSwitchBinding;
import com.xh.lib.gui.BaseActivityV1;

import app.mine.di.NetWorkSwitchActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base for NetWorkSwitchActivity; inject casts this unchecked to that class.
 */
public abstract class Hilt_NetWorkSwitchActivity extends BaseActivityV1<ActivityNetWorkSwitchBinding> implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked locking in componentManager, so a manager built on one
     * thread is seen whole on the others.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to a single pass per instance.
     */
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
                    // The overridable hook runs only once per instance, inside the lock.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public, so a subclass can supply its own manager; componentManager still caches the first
     * one it gets.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // android.app.Activity
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        // Injection comes before super.onCreate, so the base's create step and anything it starts
        // already see the filled fields.
        inject();
        super.onCreate(bundle);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before the injector runs, so a call that comes back in does not inject twice.
        this.injected = true;
        ((NetWorkSwitchActivity_GeneratedInjector) generatedComponent()).inject((NetWorkSwitchActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
