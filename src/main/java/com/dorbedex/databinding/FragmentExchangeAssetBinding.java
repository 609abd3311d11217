/*
 * Holds the exchange asset page's root LinearLayout together with its sort control, refresh
 * layout, tips text and list. The private constructor takes any View, casts it to LinearLayout and
 * looks up the four children by id. inflate and bind both call that constructor directly, so the
 * two routes produce identical bindings.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_exchange_asset: the sort, the tips, the refreshing list. */
public final class FragmentExchangeAssetBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dorbedex.common.view.SortView volumeSort;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The cast runs first, so a root of the wrong type throws before any child lookup happens.
   */
  private FragmentExchangeAssetBinding(@NonNull View root) {
    rootView = (android.widget.LinearLayout) root;
    volumeSort = root.findViewById(R.id.volume_sort);
    refreshLayout = root.findViewById(R.id.refresh_layout);
    tvTips = root.findViewById(R.id.tv_tips);
    recyclerView = root.findViewById(R.id.recycler_view);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeAssetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_asset, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes straight to the constructor instead of through bind; the result is the same as calling
    // bind on the inflated root.
    return new FragmentExchangeAssetBinding(root);
  }

  @NonNull
  public static FragmentExchangeAssetBinding bind(@NonNull View root) {
    return new FragmentExchangeAssetBinding(root);
  }
}
