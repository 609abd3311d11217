/*
 * Binds the new coin publish page's LinearLayout root to a coin list, a TextView and several title
 * views. The private constructor finds every child by id once. inflate is the only factory here:
 * it inflates, optionally attaches, casts the root and builds the binding, so an existing view
 * tree cannot be wrapped through this class.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_new_coin_publish, NewCoinPublishFragment's page. */
public final class FragmentNewCoinPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCoin;

  /**
   * Typed as plain View, so callers must cast before using any widget-specific method on it; the
   * same holds for the other View-typed title fields.
   */
  @NonNull
  public final View tCoinTitle;

  @NonNull
  public final View flCoinText;

  @NonNull
  public final TextView tvFake;

  @NonNull
  public final View flPointTitle;

  @NonNull
  public final View tvFundTitle;

  @NonNull
  public final View tvAllocationTitle;

  @NonNull
  public final View tvExchangeTitle;

  /**
   * Lookups run in declaration order, but none depends on another, so the order has no effect on
   * the result.
   */
  private FragmentNewCoinPublishBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    rcvCoin = rootView.findViewById(R.id.rcv_coin);
    tCoinTitle = rootView.findViewById(R.id.t_coin_title);
    flCoinText = rootView.findViewById(R.id.fl_coin_text);
    tvFake = rootView.findViewById(R.id.tv_fake);
    flPointTitle = rootView.findViewById(R.id.fl_point_title);
    tvFundTitle = rootView.findViewById(R.id.tv_fund_title);
    tvAllocationTitle = rootView.findViewById(R.id.tv_allocation_title);
    tvExchangeTitle = rootView.findViewById(R.id.tv_exchange_title);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCoinPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params apply; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_new_coin_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws a ClassCastException if the layout's root element is not a LinearLayout.
    return new FragmentNewCoinPublishBinding((LinearLayout) root);
  }
}
