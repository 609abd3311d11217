/*
 * Gives SettingPushActivity its activity component. The manager is created lazily under a lock;
 * inject hands the activity to SettingPushActivity_GeneratedInjector exactly once; onCreate
 * injects before calling the framework. View models created through the default factory are
 * resolved by Hilt.
 */
package com.dorbedex.mine.ui;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.mine.di.SettingPushActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base for SettingPushActivity, like the other Hilt_X bases: the activity component fills its
 * fields through SettingPushActivity_GeneratedInjector before onCreate.
 */
public abstract class Hilt_SettingPushActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking below publishes a fully built manager to other
     * threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject run its body at most once per instance.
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
                // Checked again under the lock so only one manager is created, even when two
                // threads race.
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
        // Injecting first means the subclass's onCreate, which calls super first, already finds
        // notifyRepository set.
        inject();
        super.onCreate(bundle);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before the injector call, so any reentrant inject returns at once.
        this.injected = true;
        ((SettingPushActivity_GeneratedInjector) generatedComponent()).inject((SettingPushActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
