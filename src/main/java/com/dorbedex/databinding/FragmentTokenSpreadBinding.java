/*
 * Wraps the token spread page's FrameLayout root and exposes no child views, so getRoot is the
 * only access to the tree. inflate builds the layout and passes it to bind, which casts it and
 * calls the private constructor.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_token_spread (no views yet). */
public final class FragmentTokenSpreadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * With no child fields there are no lookups; the binding just keeps the root.
   */
  private FragmentTokenSpreadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenSpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_token_spread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenSpreadBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws a ClassCastException here.
    return new FragmentTokenSpreadBinding((FrameLayout) rootView);
  }
}
