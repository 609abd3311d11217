/*
 * Gives SearchPairFragment Hilt injection and a context tied to the fragment component. On the
 * first attach, initializeComponentContext wraps the host context and calls inject, which passes
 * the fragment to SearchFragmentInjector exactly once. componentManager builds the
 * FragmentComponentManager lazily under a lock, and generatedComponent reads the component through
 * it. getContext, the layout inflater and the view-model factory all go through the wrapper or
 * Hilt's factory, so anything built from them resolves against the same component.
 */
package com.dorbedex.search.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xh.lib.gui.BaseFragmentV1;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base for SearchPairFragment, like the other Hilt_X fragment bases: the
 * fragment component (SearchFragmentInjector) injects it on its first attach, and its view
 * models come through Hilt's factory.
 */
public abstract class Hilt_SearchPairFragment<VB extends ViewBinding> extends BaseFragmentV1<VB> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first onAttach and never replaced after that, which is what makes later
     * attaches skip injection.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is needed here, because this class's getContext returns the field
            // being set, which is still null at this point.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    /**
     * Returns null before the first attach, and the wrapped context after it, never the plain host
     * context.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    /**
     * When the host is an activity, the framework's onAttach(Context) also calls this overload, so
     * both run on one attach; the null check in initializeComponentContext turns the second call
     * into a no-op.
     */
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        initializeComponentContext();
    }

    /**
     * Wraps the inflater's context too, so views inflated for this fragment resolve dependencies
     * through the fragment component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag is set before the injector call, so a reentrant call during injection returns
        // at once.
        if (!injected) {
            injected = true;
            ((SearchFragmentInjector) generatedComponent()).inject((SearchPairFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
