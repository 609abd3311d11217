/*
 * Binds the future funds page, whose root is a ContentLayout, to two radio groups, a price text,
 * two lists and a refresh layout. All six are found by id in the private constructor. Only inflate
 * creates instances here, because the constructor is private and this class has no other factory,
 * so an existing tree cannot be wrapped.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;
import com.xh.lib.view.ContentLayout;

/** View binding for R.layout.fragment_future_funds. */
public final class FragmentFutureFundsBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioGroup rgUsdt;

  @NonNull
  public final TextView priceYi;

  @NonNull
  public final RecyclerView rcvFee;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Casting to ContentLayout comes first, so a root of any other type throws a ClassCastException
   * before any lookup.
   */
  private FragmentFutureFundsBinding(@NonNull View root) {
    rootView = (ContentLayout) root;
    rbGroup = root.findViewById(R.id.rb_group);
    rgUsdt = root.findViewById(R.id.rg_usdt);
    priceYi = root.findViewById(R.id.price_yi);
    rcvFee = root.findViewById(R.id.rcv_fee);
    rcvHistory = root.findViewById(R.id.rcv_history);
    refreshLayout = root.findViewById(R.id.refresh_layout);
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater keeps the parent's layout params without attaching; attachment
    // follows only when attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.fragment_future_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentFutureFundsBinding(root);
  }
}
