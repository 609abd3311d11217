/*
 * Binds one fee-history row: a LinearLayout holding six texts for description, title, market,
 * exchange, rate and time. inflate is the only constructor path. It inflates the row detached,
 * attaches it when asked, and the private constructor then finds all six texts by id once and
 * keeps them as final fields.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.layout_future_fee_history_item. */
public final class LayoutFutureFeeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvHistoryRate;

  @NonNull
  public final TextView tvTime;

  /**
   * The root must be a LinearLayout, or the cast throws ClassCastException. None of the six
   * lookups is checked, so each id must appear in the layout.
   */
  private LayoutFutureFeeHistoryItemBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    tvDesc = root.findViewById(R.id.tv_desc);
    tvTitle = root.findViewById(R.id.tv_title);
    tvMarket = root.findViewById(R.id.tv_market);
    tvExchange = root.findViewById(R.id.tv_exchange);
    tvHistoryRate = root.findViewById(R.id.tv_history_rate);
    tvTime = root.findViewById(R.id.tv_time);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFutureFeeHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false means parent is used for layout params and is not attached to here. The addView below
    // attaches the row, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_future_fee_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LayoutFutureFeeHistoryItemBinding(root);
  }
}
