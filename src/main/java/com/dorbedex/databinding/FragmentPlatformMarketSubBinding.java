/*
 * Binds the platform market sub-page, a LinearLayout root holding a sorting title view and a list
 * of pairs. The private constructor casts the root and finds both children by id. inflate and bind
 * each call that constructor directly, so they yield the same binding for the same tree.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_platform_market_sub: the sorting header and the pairs. */
public final class FragmentPlatformMarketSubBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final app.common.widget.sort.SortTitleView subTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPlatformMarket;

  /**
   * Casting before the lookups means a root of the wrong type fails before any child is searched.
   */
  private FragmentPlatformMarketSubBinding(@NonNull View root) {
    rootView = (android.widget.LinearLayout) root;
    subTitle = root.findViewById(R.id.sub_title);
    rcvPlatformMarket = root.findViewById(R.id.rcv_platform_market);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformMarketSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_platform_market_sub, parent, false);
    // A true attachToParent requires a non-null parent, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentPlatformMarketSubBinding(root);
  }

  @NonNull
  public static FragmentPlatformMarketSubBinding bind(@NonNull View root) {
    return new FragmentPlatformMarketSubBinding(root);
  }
}
