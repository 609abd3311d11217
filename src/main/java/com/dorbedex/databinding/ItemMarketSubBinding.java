/*
 * Binds one trading-pair row: a LinearLayout whose logo, names, prices and UpDownTextView are
 * found by id and kept as fields. inflate builds a new row and may attach it. bind wraps a row
 * that already exists, such as a recycled item view. Both go through the same constructor, so the
 * two paths give the same set of fields.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.item_market_sub: a pair's row. */
public final class ItemMarketSubBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvCoinName;

  @NonNull
  public final android.widget.TextView tvPairs;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvLocalPrice;

  @NonNull
  public final android.widget.TextView tvOtherPrice;

  @NonNull
  public final com.dorbedex.common.view.UpDownTextView updownText;

  /**
   * Every lookup runs once, here. None is checked for null, so the layout must hold each id. A
   * root that is not a LinearLayout fails the cast with ClassCastException.
   */
  private ItemMarketSubBinding(@NonNull View root) {
    rootView = (android.widget.LinearLayout) root;
    ivLogo = root.findViewById(R.id.iv_logo);
    tvCoinName = root.findViewById(R.id.tv_coin_name);
    tvPairs = root.findViewById(R.id.tv_pairs);
    tvDesc = root.findViewById(R.id.tv_desc);
    tvLocalPrice = root.findViewById(R.id.tv_local_price);
    tvOtherPrice = root.findViewById(R.id.tv_other_price);
    updownText = root.findViewById(R.id.updown_text);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. addView below does
    // the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemMarketSubBinding(root);
  }

  @NonNull
  public static ItemMarketSubBinding bind(@NonNull View root) {
    return new ItemMarketSubBinding(root);
  }
}
