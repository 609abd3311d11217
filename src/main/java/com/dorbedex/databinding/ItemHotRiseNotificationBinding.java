/*
 * Binds one hot-rise notification row, a LinearLayout root holding a coin logo, a symbol, a name
 * text and a switch. The private constructor finds each child by id under the given root. Only
 * inflate creates instances, casting the inflated root before construction, so an existing tree
 * cannot be wrapped through this class.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.item_hot_rise_notification. */
public final class ItemHotRiseNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoinLogo;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView nativeName;

  @NonNull
  public final SwitchCompat nightSwitch;

  /**
   * All four lookups run once here; callers reuse these fields instead of searching the tree
   * again.
   */
  private ItemHotRiseNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivCoinLogo = rootView.findViewById(R.id.iv_coin_logo);
    this.tvSymbol = rootView.findViewById(R.id.tv_symbol);
    this.nativeName = rootView.findViewById(R.id.native_name);
    this.nightSwitch = rootView.findViewById(R.id.night_switch);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRiseNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater keeps the parent's layout params without attaching;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_rise_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws a ClassCastException if the layout's root element is not a LinearLayout.
    return new ItemHotRiseNotificationBinding((LinearLayout) root);
  }
}
