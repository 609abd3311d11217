/*
 * Inflates layout_to_do_pop_item and exposes its coin name, coin time and type text views and a
 * HotStarView heat view under a LinearLayout root. inflate is the sole entry point: it builds the
 * tree, attaches it on request, casts the root and lets the constructor find each child once.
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
import com.dorbedex.market.ui.view.HotStarView;

/** View binding for R.layout.layout_to_do_pop_item: a coin about to list in NewCoinPop. */
public final class LayoutToDoPopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final HotStarView heatView;

  private LayoutToDoPopItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // These lookups are not null-checked, so each field keeps whatever findViewById returns for
    // its id.
    tvCoinName = rootView.findViewById(R.id.tv_coin_name);
    tvCoinTime = rootView.findViewById(R.id.tv_coin_time);
    tvType = rootView.findViewById(R.id.tv_type);
    heatView = rootView.findViewById(R.id.heat_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToDoPopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_to_do_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires a LinearLayout root and throws ClassCastException otherwise.
    return new LayoutToDoPopItemBinding((LinearLayout) root);
  }
}
