/*
 * Inflates or wraps layout_search_result_section, a header with a type name, a count and an arrow
 * image. inflate calls bind, which resolves all three children and rejects a tree that lacks any
 * of them. Only after that does the constructor store the references.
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

import java.util.Objects;

/** View binding for R.layout.layout_search_result_section. */
public final class LayoutSearchResultSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivArrow;

  private LayoutSearchResultSectionBinding(LinearLayout rootView, TextView tvTypeName, TextView tvCount, ImageView ivArrow) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
    this.tvCount = tvCount;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_search_result_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a listed view is missing. */
  @NonNull
  public static LayoutSearchResultSectionBinding bind(@NonNull View rootView) {
    // The children are checked in the order type name, count, arrow, so the first absent one names
    // the failure. A root other than a LinearLayout fails even earlier, at the cast, with
    // ClassCastException.
    return new LayoutSearchResultSectionBinding((LinearLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.tv_type_name), "tv_type_name"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_count), "tv_count"),
        Objects.requireNonNull(rootView.findViewById(R.id.iv_arrow), "iv_arrow"));
  }
}
