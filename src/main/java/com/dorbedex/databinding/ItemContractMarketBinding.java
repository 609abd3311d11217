/*
 * Binds one contract market row, a LinearLayout root holding name, pair, description and two price
 * texts, a rise/fall text view and a kline link. The private constructor casts the root and finds
 * all seven children by id. inflate is the only factory, so it is used to create each row's view
 * tree and its binding together.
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
import com.dorbedex.common.view.UpDownTextView;

/** View binding for R.layout.item_contract_market. */
public final class ItemContractMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvPairs;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOtherPrice;

  /**
   * Typed as UpDownTextView, so callers can use that class's own methods without casting.
   */
  @NonNull
  public final UpDownTextView updownText;

  @NonNull
  public final TextView tvShowKline;

  /**
   * Casting first means a root that is not a LinearLayout throws before any child is looked up.
   */
  private ItemContractMarketBinding(@NonNull View root) {
    rootView = (LinearLayout) root;
    tvCoinName = root.findViewById(R.id.tv_coin_name);
    tvPairs = root.findViewById(R.id.tv_pairs);
    tvDesc = root.findViewById(R.id.tv_desc);
    tvLocalPrice = root.findViewById(R.id.tv_local_price);
    tvOtherPrice = root.findViewById(R.id.tv_other_price);
    updownText = root.findViewById(R.id.updown_text);
    tvShowKline = root.findViewById(R.id.tv_show_kline);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; attachToParent true requires a
    // non-null parent, since the view is added to it here.
    View root = inflater.inflate(R.layout.item_contract_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemContractMarketBinding(root);
  }
}
