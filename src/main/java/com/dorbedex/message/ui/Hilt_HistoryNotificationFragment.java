/*
 * Attaches HistoryNotificationFragment to its Hilt component and hands it the message service. On
 * attach it wraps the host context and injects once; after that, getContext, layout inflation and
 * the default view-model factory all go through the fragment component. The class stays generic in
 * its binding type so the fragment can choose its own ViewBinding. The component is reached only
 * after attach.
 */
package com.dorbedex.message.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.xh.lib.gui.BaseFragmentV1;

import app.notification.api.HistoryNotificationFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base for HistoryNotificationFragment, like the other Hilt_X fragment bases, filling
 * its fields on attach. Dagger 2.40's processor can't read the Kotlin 2.x metadata of a Kotlin
 * class with injected fields, so this base sets the fragment's one injected field from the
 * component (HistoryNotificationFragment_GeneratedInjector) instead of having Dagger
 * members-inject it.
 */
public abstract class Hilt_HistoryNotificationFragment<VB extends ViewBinding> extends BaseFragmentV1<VB> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until onAttach, so getContext returns null before the fragment is attached.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile for the double-checked locking in componentManager: a manager set on one thread is
   * seen fully built by the others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject a one-time step across both onAttach overloads.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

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
    // If the Fragment base routes onAttach(Context) through onAttach(Activity), the component
    // context is already built by now and this call does nothing.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this inflater see a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked a second time under the lock so that only one manager is ever built.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set first, so a call that comes back into inject returns without asking the component
      // again.
      injected = true;
      // Casts this without a check to the concrete fragment and passes the service read from the
      // component to its setter; any other subclass fails here with a ClassCastException.
      UnsafeCasts.<HistoryNotificationFragment>unsafeCast(this)
          .setMessageService(((HistoryNotificationFragment_GeneratedInjector) generatedComponent()).messageService());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails fast when the existing wrapper belongs to a different activity than the one now
    // attaching.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
