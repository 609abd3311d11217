/*
 * Binds the wallet rank page, whose root is a ContentLayout, to three title texts, a title
 * container, a scroller layout, a list and an empty-state text. bind finds each view by id in turn
 * and stops at the first missing one, throwing with that view's resource name. Only after all
 * seven are found does it cast the root and call the private constructor, which just stores them.
 * inflate always goes through bind, so every instance has passed the same checks.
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
import com.dorbedex.coindetail.ui.view.SynScrollerLayout;
import com.xh.lib.view.ContentLayout;

/**
 * View binding for R.layout.fragment_wallet_rank, NewWalletRankFragment's page; the root is the
 * page's content layout.
 */
public final class FragmentWalletRankBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final TextView defiSort;

  @NonNull
  public final TextView allType;

  @NonNull
  public final TextView extraSort;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final SynScrollerLayout scrollLayout;

  @NonNull
  public final RecyclerView rcvWalletRank;

  @NonNull
  public final TextView empty;

  /**
   * Receives views bind has already found and checked, so it only assigns fields and performs no
   * lookups.
   */
  private FragmentWalletRankBinding(@NonNull ContentLayout rootView, @NonNull TextView defiSort,
      @NonNull TextView allType, @NonNull TextView extraSort,
          @NonNull LinearLayout llTitleContainer, @NonNull SynScrollerLayout scrollLayout,
              @NonNull RecyclerView rcvWalletRank, @NonNull TextView empty) {
    this.rootView = rootView;
    this.defiSort = defiSort;
    this.allType = allType;
    this.extraSort = extraSort;
    this.llTitleContainer = llTitleContainer;
    this.scrollLayout = scrollLayout;
    this.rcvWalletRank = rcvWalletRank;
    this.empty = empty;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_rank, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first required view that cannot be found under
   * rootView.
   */
  @NonNull
  public static FragmentWalletRankBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it holds the id that failed.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the error path below;
    // falling through to the return inside it means every view was found.
    missingId: {
      id = R.id.defi_sort;
      TextView defiSort = rootView.findViewById(id);
      if (defiSort == null) {
        break missingId;
      }

      id = R.id.all_type;
      TextView allType = rootView.findViewById(id);
      if (allType == null) {
        break missingId;
      }

      id = R.id.extra_sort;
      TextView extraSort = rootView.findViewById(id);
      if (extraSort == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = rootView.findViewById(id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      SynScrollerLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.rcv_wallet_rank;
      RecyclerView rcvWalletRank = rootView.findViewById(id);
      if (rcvWalletRank == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before any ClassCastException from a wrong root type.
      return new FragmentWalletRankBinding((ContentLayout) rootView, defiSort, allType, extraSort,
          llTitleContainer, scrollLayout, rcvWalletRank, empty);
    }
    // getResourceName turns the failing id into its full name in package:type/entry form. For
    // example, if all_type is missing, id still holds R.id.all_type when the block is left, so
    // that entry's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so it states which layout id
    // was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
