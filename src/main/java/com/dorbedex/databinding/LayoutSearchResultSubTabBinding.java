/*
 * Inflates or wraps layout_search_result_sub_tab and exposes its one TextView, sort_view1, under a
 * LinearLayout root. inflate builds the tree and calls bind, which checks for sort_view1 before it
 * constructs the binding.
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

/** View binding for R.layout.layout_search_result_sub_tab. */
public final class LayoutSearchResultSubTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sortView1;

  private LayoutSearchResultSubTabBinding(LinearLayout rootView, TextView sortView1) {
    this.rootView = rootView;
    this.sortView1 = sortView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultSubTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_result_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a listed view is missing. */
  @NonNull
  public static LayoutSearchResultSubTabBinding bind(@NonNull View rootView) {
    // A missing sort_view1 throws NullPointerException whose message is the literal id name.
    return new LayoutSearchResultSubTabBinding((LinearLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.sort_view1), "sort_view1"));
  }
}
