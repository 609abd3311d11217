/*
 * Binds one row with a label text and a percent text under a LinearLayout root. inflate inflates
 * the row detached, attaches it to parent on request, then casts the root. The constructor finds
 * both texts once.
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

/** View binding for R.layout.layout_distribute_item: one allocation. */
public final class LayoutDistributeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvPercent;

  /**
   * Nothing checks these lookups, so tv_label_name and tv_percent must both exist in the layout.
   */
  private LayoutDistributeItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    tvLabelName = rootView.findViewById(R.id.tv_label_name);
    tvPercent = rootView.findViewById(R.id.tv_percent);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDistributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent's layout params without attaching. The addView below attaches
    // the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_distribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast fails with ClassCastException unless the layout root is a LinearLayout.
    return new LayoutDistributeItemBinding((LinearLayout) root);
  }
}
