/*
 * Binds a full coin column: a LinearLayout holding name and release-time texts, two prices, a
 * HotStarView, and several sections. Each section pairs a container with content, either a
 * RecyclerView or an ExpandableTextView, and a plain view. inflate is the only entry point. It
 * inflates the column detached, attaches it on request, and the constructor finds all twenty-one
 * children by id once. Several fields are typed only as View, so callers can use View methods such
 * as setVisibility on them but no text methods without a cast.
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

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.dorbedex.R;
import com.dorbedex.market.ui.view.HotStarView;

/** View binding for R.layout.layout_new_release_coin: one coin's column. */
public final class LayoutNewReleaseCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvGoDetails;

  @NonNull
  public final TextView tvCoinNameEn;

  @NonNull
  public final TextView tvCoinNameCh;

  @NonNull
  public final TextView tvReleaseTime1;

  @NonNull
  public final TextView tvReleaseTime2;

  @NonNull
  public final TextView tvLocalPrice;

  @NonNull
  public final TextView tvOtherPrice;

  @NonNull
  public final HotStarView rankView;

  /**
   * releaseContainer, rcvReleasePart and tvAllocationEmpty are found as one group. The two outer
   * ones are plain Views, so only View methods reach them without a cast.
   */
  @NonNull
  public final View releaseContainer;

  /**
   * A RecyclerView lays out no rows until a caller sets a layout manager and an adapter. Nothing
   * here sets either one.
   */
  @NonNull
  public final RecyclerView rcvReleasePart;

  @NonNull
  public final View tvAllocationEmpty;

  /**
   * flExchangeContainer, rcvOnlineExchange and tvExchangeNoData form the next group, with the same
   * mix of plain View and RecyclerView types.
   */
  @NonNull
  public final View flExchangeContainer;

  /**
   * Like rcvReleasePart, this list needs a layout manager and an adapter from the caller before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView rcvOnlineExchange;

  @NonNull
  public final View tvExchangeNoData;

  /**
   * flPointContainer, tvGoodDesc and tvNoData1 form a group in which the content is an
   * ExpandableTextView rather than a list.
   */
  @NonNull
  public final View flPointContainer;

  @NonNull
  public final ExpandableTextView tvGoodDesc;

  @NonNull
  public final View tvNoData1;

  /**
   * fundContainer, tvFundDesc and tvFundDescNoData form the last group, again with an
   * ExpandableTextView as its content.
   */
  @NonNull
  public final View fundContainer;

  @NonNull
  public final ExpandableTextView tvFundDesc;

  @NonNull
  public final View tvFundDescNoData;

  /**
   * None of the twenty-one lookups is checked, so the layout must hold every id. Each id must also
   * be bound to a view of the declared type; for example, rcv_online_exchange must be a
   * RecyclerView, or the assignment throws ClassCastException.
   */
  private LayoutNewReleaseCoinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvCoinName = rootView.findViewById(R.id.tv_coin_name);
    tvGoDetails = rootView.findViewById(R.id.tv_go_details);
    tvCoinNameEn = rootView.findViewById(R.id.tv_coin_name_en);
    tvCoinNameCh = rootView.findViewById(R.id.tv_coin_name_ch);
    tvReleaseTime1 = rootView.findViewById(R.id.tv_release_time1);
    tvReleaseTime2 = rootView.findViewById(R.id.tv_release_time2);
    tvLocalPrice = rootView.findViewById(R.id.tv_local_price);
    tvOtherPrice = rootView.findViewById(R.id.tv_other_price);
    rankView = rootView.findViewById(R.id.rank_view);
    releaseContainer = rootView.findViewById(R.id.release_container);
    rcvReleasePart = rootView.findViewById(R.id.rcv_release_part);
    tvAllocationEmpty = rootView.findViewById(R.id.tv_allocation_empty);
    flExchangeContainer = rootView.findViewById(R.id.fl_exchange_container);
    rcvOnlineExchange = rootView.findViewById(R.id.rcv_online_exchange);
    tvExchangeNoData = rootView.findViewById(R.id.tv_exchange_no_data);
    flPointContainer = rootView.findViewById(R.id.fl_point_container);
    tvGoodDesc = rootView.findViewById(R.id.tv_good_desc);
    tvNoData1 = rootView.findViewById(R.id.tv_no_data1);
    fundContainer = rootView.findViewById(R.id.fund_container);
    tvFundDesc = rootView.findViewById(R.id.tv_fund_desc);
    tvFundDescNoData = rootView.findViewById(R.id.tv_fund_desc_no_data);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewReleaseCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach the column. The addView
    // below does that, and only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_release_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException unless layout_new_release_coin's root is a LinearLayout.
    return new LayoutNewReleaseCoinBinding((LinearLayout) root);
  }
}
