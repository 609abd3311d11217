/*
 * Holds typed references to one hot-search row: a LinearLayout root with a rank text and a name
 * text. inflate builds the row and passes it to bind, and bind also serves a row that already
 * exists. Either way, both child views are found once and kept for the life of the binding.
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

import java.util.Objects;

/** View binding for R.layout.item_hot_search_coin. */
public final class ItemHotSearchCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvName;

  private ItemHotSearchCoinBinding(LinearLayout rootView, TextView tvRank, TextView tvName) {
    this.rootView = rootView;
    this.tvRank = tvRank;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the row. The addView below does the attaching, so it happens at most once.
    View root = inflater.inflate(R.layout.item_hot_search_coin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a listed view is missing. */
  @NonNull
  public static ItemHotSearchCoinBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails this cast with ClassCastException. A missing id
    // makes requireNonNull throw NullPointerException with the id name as its message, such as
    // "tv_rank".
    return new ItemHotSearchCoinBinding((LinearLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.tv_rank), "tv_rank"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_name), "tv_name"));
  }
}
