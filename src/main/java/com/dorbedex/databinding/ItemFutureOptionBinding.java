/*
 * Binds one future option row, a LinearLayout root holding a logo, a title, a description, a price
 * and a percent text. The private constructor casts the root and finds each child by id. inflate
 * and bind both call that constructor directly, so a new tree and an existing one give identical
 * bindings.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.item_future_option: an option's row. */
public final class ItemFutureOptionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvLocalPrice;

  @NonNull
  public final android.widget.TextView tvPercent;

  /**
   * The root is cast before any lookup, so a wrong root type fails at once with a
   * ClassCastException.
   */
  private ItemFutureOptionBinding(@NonNull View root) {
    rootView = (android.widget.LinearLayout) root;
    ivLogo = root.findViewById(R.id.iv_logo);
    tvTitle = root.findViewById(R.id.tv_title);
    tvDesc = root.findViewById(R.id.tv_desc);
    tvLocalPrice = root.findViewById(R.id.tv_local_price);
    tvPercent = root.findViewById(R.id.tv_percent);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFutureOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_future_option, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Calls the constructor directly, producing the same result bind would for the inflated root.
    return new ItemFutureOptionBinding(root);
  }

  @NonNull
  public static ItemFutureOptionBinding bind(@NonNull View root) {
    return new ItemFutureOptionBinding(root);
  }
}
