/*
 * Inflates layout_option_item2 and keeps direct references to its logo image and its exchange
 * name, title, hold count, price, time and status text views, so a caller can fill one row without
 * repeated lookups. inflate is the only way to create it: it builds the tree, attaches it if
 * asked, then hands the root to the private constructor, which does every lookup once.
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
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.layout_option_item2. */
public final class LayoutOptionItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHoldCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  private LayoutOptionItem2Binding(@NonNull View root) {
    // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
    rootView = (LinearLayout) root;
    // These lookups are not null-checked, so each field keeps whatever findViewById returned for
    // its id in this tree.
    ivLogo = root.findViewById(R.id.iv_logo);
    tvExchangeName = root.findViewById(R.id.tv_exchange_name);
    tvTitle = root.findViewById(R.id.tv_title);
    tvHoldCount = root.findViewById(R.id.tv_hold_count);
    tvPrice = root.findViewById(R.id.tv_price);
    tvTime = root.findViewById(R.id.tv_time);
    tvStatus = root.findViewById(R.id.tv_status);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params for that parent
    // without adding it; a null parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.layout_option_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LayoutOptionItem2Binding(root);
  }
}
