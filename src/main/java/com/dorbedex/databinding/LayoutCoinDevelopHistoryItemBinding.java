/*
 * Binds one history row: a LinearLayout with a time text and a description text. inflate inflates
 * the row and passes it to bind, and bind can also wrap a row that already exists. bind casts the
 * root and hands it to the constructor, which runs the two lookups without checking them.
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

/** View binding for R.layout.layout_coin_develop_history_item. */
public final class LayoutCoinDevelopHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDesc;

  /**
   * The lookups are not null-checked, so the layout must declare tv_time and tv_desc.
   */
  private LayoutCoinDevelopHistoryItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvTime = rootView.findViewById(R.id.tv_time);
    tvDesc = rootView.findViewById(R.id.tv_desc);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinDevelopHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row detached while it still takes layout params from parent. addView below
    // attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_coin_develop_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinDevelopHistoryItemBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any lookup runs.
    return new LayoutCoinDevelopHistoryItemBinding((LinearLayout) rootView);
  }
}
