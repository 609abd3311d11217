/*
 * Injects TrendPanOptionActivity through StatisticsActivityInjector and routes view-model creation
 * through Hilt's factory. Injection happens at the top of onCreate, before the base class sets
 * anything up. The ActivityComponentManager is created on demand by createComponentManager and
 * kept for later calls to generatedComponent.
 */
package com.dorbedex.statistics;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.databinding.ActivityTrendPanOptionBinding;
import com.xh.lib.gui.BaseActivityV1;

import app.statistics.StatisticsActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Injection base for TrendPanOptionActivity, like the other Hilt_X bases. */
public abstract class Hilt_TrendPanOptionActivity extends BaseActivityV1<ActivityTrendPanOptionBinding> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile check skips the lock after the first build, and the check inside the lock
        // stops a second manager from being created.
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

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        // Runs before super.onCreate, so injected fields are ready before base setup or restored
        // fragments use them.
        inject();
        super.onCreate(bundle);
    }

    public void inject() {
        // Returns early on any later call, so the injector runs once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((StatisticsActivityInjector) generatedComponent()).injectTrendPanOptionActivity((TrendPanOptionActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds @HiltViewModel classes, and other view models fall back to the default
        // factory being wrapped.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
