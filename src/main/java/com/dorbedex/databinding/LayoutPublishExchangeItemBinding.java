/*
 * Inflates layout_publish_exchange_item and exposes its logo image and exchange name text under a
 * LinearLayout root. Creation runs only through inflate, which casts the new root and lets the
 * constructor find both children once.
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

/** View binding for R.layout.layout_publish_exchange_item: one exchange listing a coin. */
public final class LayoutPublishExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView exchangeName;

  private LayoutPublishExchangeItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivLogo = rootView.findViewById(R.id.iv_logo);
    exchangeName = rootView.findViewById(R.id.exchange_name);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_publish_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
    return new LayoutPublishExchangeItemBinding((LinearLayout) root);
  }
}
