/*
 * Binds one exchange row: a LinearLayout holding a name, a logo, two prices, a RankRectBgView and
 * a VolumeTextView, all found by id and kept as fields. inflate builds a new row and may attach
 * it. bind wraps a row that already exists, such as a recycled item view. Both paths run the same
 * private constructor, so each finds the children exactly once per binding.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.item_platform_exchange_asset: an exchange's row. */
public final class ItemPlatformExchangeAssetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvCoinName;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvLocalPrice;

  @NonNull
  public final android.widget.TextView tvOtherPrice;

  @NonNull
  public final com.dorbedex.common.view.RankRectBgView rankView;

  @NonNull
  public final com.dorbedex.common.view.VolumeTextView tvNumber;

  /**
   * The cast requires a LinearLayout root. The six lookups are unchecked, so each id, including
   * rank_view and tv_number, must exist in the layout.
   */
  private ItemPlatformExchangeAssetBinding(@NonNull View root) {
    rootView = (android.widget.LinearLayout) root;
    tvCoinName = root.findViewById(R.id.tv_coin_name);
    ivLogo = root.findViewById(R.id.iv_logo);
    tvLocalPrice = root.findViewById(R.id.tv_local_price);
    tvOtherPrice = root.findViewById(R.id.tv_other_price);
    rankView = root.findViewById(R.id.rank_view);
    tvNumber = root.findViewById(R.id.tv_number);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformExchangeAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while it still uses parent for layout params.
    // addView then attaches the row only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_platform_exchange_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemPlatformExchangeAssetBinding(root);
  }

  @NonNull
  public static ItemPlatformExchangeAssetBinding bind(@NonNull View root) {
    return new ItemPlatformExchangeAssetBinding(root);
  }
}
