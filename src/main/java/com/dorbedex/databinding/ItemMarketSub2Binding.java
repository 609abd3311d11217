/*
 * Wraps one market row whose root is a LinearLayout and exposes its six child views as final
 * fields. inflate is the only way to create it: it inflates the row detached, adds it to parent if
 * asked, and then the private constructor finds every child by id once. No bind method exists, so
 * a row created elsewhere cannot be wrapped.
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

/** View binding for R.layout.item_market_sub2. */
public final class ItemMarketSub2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPairsLayout;

  @NonNull
  public final TextView tvTopPrice;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView btnFollow;

  /**
   * The cast throws ClassCastException if the layout root is not a LinearLayout. Nothing checks
   * the lookups, so the layout must contain every id.
   */
  private ItemMarketSub2Binding(@NonNull View root) {
    rootView = (LinearLayout) root;
    clPairsLayout = root.findViewById(R.id.cl_pairs_layout);
    tvTopPrice = root.findViewById(R.id.tv_top_price);
    tvLowPrice = root.findViewById(R.id.tv_low_price);
    tvCount = root.findViewById(R.id.tv_count);
    tvPercent = root.findViewById(R.id.tv_percent);
    btnFollow = root.findViewById(R.id.btn_follow);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSub2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater uses parent only for layout params. The addView below attaches the
    // row on request, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_sub2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemMarketSub2Binding(root);
  }
}
