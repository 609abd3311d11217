/*
 * Inflates or wraps layout_relate_coin and exposes its logo, symbol, price and change views, the
 * last being an UpDownTextView. inflate builds the tree and then calls bind, so both paths share
 * one lookup routine. bind gathers all four views before calling the constructor, which only
 * stores them.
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
import com.dorbedex.common.view.UpDownTextView;

/** View binding for R.layout.layout_relate_coin. */
public final class LayoutRelateCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final UpDownTextView tvChange;

  private LayoutRelateCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvSymbol, @NonNull TextView tvPrice, @NonNull UpDownTextView tvChange) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvSymbol = tvSymbol;
    this.tvPrice = tvPrice;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelateCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_relate_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelateCoinBinding bind(@NonNull View rootView) {
    // The lookups are passed straight through with no null check. The root is cast to
    // LinearLayout, which throws ClassCastException for any other root type.
    return new LayoutRelateCoinBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_logo), rootView.findViewById(R.id.tv_symbol),
        rootView.findViewById(R.id.tv_price), rootView.findViewById(R.id.tv_change));
  }
}
