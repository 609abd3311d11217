/*
 * Inflates or wraps layout_wallet_rank, a row with a RankRectBgView rank, a wallet logo and name,
 * ll_scroll, point, the type views android_type, ios_type, chip_type, window_type and ie_type, a
 * support_chain_count, a center image, and a label container with empty_label and label1 to
 * label3. inflate calls bind, which checks seventeen children in a fixed order before it builds
 * the binding. The root LinearLayout is bound twice, as the root and as llContainer. A missing
 * child ends in an exception that names it.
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
import com.dorbedex.common.view.RankRectBgView;

/**
 * View binding for R.layout.layout_wallet_rank, a row of the wallet ranking; ll_container is its
 * root.
 */
public final class LayoutWalletRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RankRectBgView rank;

  @NonNull
  public final ImageView ivWalletLogo;

  @NonNull
  public final TextView tvWalletCurrentLeft;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView androidType;

  @NonNull
  public final TextView iosType;

  @NonNull
  public final TextView chipType;

  @NonNull
  public final TextView windowType;

  @NonNull
  public final TextView ieType;

  @NonNull
  public final TextView supportChainCount;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  /**
   * Only stores the references; bind has already resolved every argument as non-null before it
   * calls this.
   */
  private LayoutWalletRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RankRectBgView rank,
          @NonNull ImageView ivWalletLogo, @NonNull TextView tvWalletCurrentLeft,
              @NonNull LinearLayout llScroll, @NonNull TextView point,
                  @NonNull TextView androidType, @NonNull TextView iosType,
                      @NonNull TextView chipType, @NonNull TextView windowType,
                          @NonNull TextView ieType, @NonNull TextView supportChainCount,
                              @NonNull ImageView ivCenter, @NonNull LinearLayout llLabelContainer,
                                  @NonNull TextView emptyLabel, @NonNull TextView label1,
                                      @NonNull TextView label2, @NonNull TextView label3) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rank = rank;
    this.ivWalletLogo = ivWalletLogo;
    this.tvWalletCurrentLeft = tvWalletCurrentLeft;
    this.llScroll = llScroll;
    this.point = point;
    this.androidType = androidType;
    this.iosType = iosType;
    this.chipType = chipType;
    this.windowType = windowType;
    this.ieType = ieType;
    this.supportChainCount = supportChainCount;
    this.ivCenter = ivCenter;
    this.llLabelContainer = llLabelContainer;
    this.emptyLabel = emptyLabel;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallet_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletRankBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. With seventeen checks in sequence, a tree lacking label2 fails
    // after fifteen successful lookups, reports label2 and never checks label3.
    int id;
    // A break exits this block, skips the return and lands on the throw. llContainer has no lookup
    // because it is the root itself.
    missingId: {
      id = R.id.rank;
      RankRectBgView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.iv_wallet_logo;
      ImageView ivWalletLogo = rootView.findViewById(id);
      if (ivWalletLogo == null) {
        break missingId;
      }

      id = R.id.tv_wallet_current_left;
      TextView tvWalletCurrentLeft = rootView.findViewById(id);
      if (tvWalletCurrentLeft == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = rootView.findViewById(id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      // The five type views are resolved one after another, and any absent one aborts the whole
      // bind.
      id = R.id.android_type;
      TextView androidType = rootView.findViewById(id);
      if (androidType == null) {
        break missingId;
      }

      id = R.id.ios_type;
      TextView iosType = rootView.findViewById(id);
      if (iosType == null) {
        break missingId;
      }

      id = R.id.chip_type;
      TextView chipType = rootView.findViewById(id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.window_type;
      TextView windowType = rootView.findViewById(id);
      if (windowType == null) {
        break missingId;
      }

      id = R.id.ie_type;
      TextView ieType = rootView.findViewById(id);
      if (ieType == null) {
        break missingId;
      }

      id = R.id.support_chain_count;
      TextView supportChainCount = rootView.findViewById(id);
      if (supportChainCount == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ll_label_container;
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      // empty_label and the three numbered labels are each required; if any one is absent, the
      // bind fails.
      id = R.id.empty_label;
      TextView emptyLabel = rootView.findViewById(id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      // The cast root is passed twice, for rootView and llContainer. A non-LinearLayout root
      // throws ClassCastException here, only after all the lookups have succeeded.
      return new LayoutWalletRankBinding((LinearLayout) rootView, (LinearLayout) rootView, rank,
          ivWalletLogo, tvWalletCurrentLeft, llScroll, point, androidType, iosType, chipType,
              windowType, ieType, supportChainCount, ivCenter, llLabelContainer, emptyLabel,
                  label1, label2, label3);
    }
    // getResourceName renders the failing id as package:type/entry; for example, a missing
    // iv_center gives a message ending in id/iv_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
