/*
 * Inflates or wraps layout_search_wallet_sub_tab, whose root is a single TextView with no child
 * views to bind. inflate calls bind, so both paths go through the same cast.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.layout_search_wallet_sub_tab (its root only). */
public final class LayoutSearchWalletSubTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSearchWalletSubTabBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchWalletSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_search_wallet_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWalletSubTabBinding bind(@NonNull View rootView) {
    return new LayoutSearchWalletSubTabBinding((TextView) rootView);
  }
}
