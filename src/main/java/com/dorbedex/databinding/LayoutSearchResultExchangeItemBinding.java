/*
 * Inflates or wraps layout_search_result_exchange_item and exposes its logo, name and follow views
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind resolves every
 * child before the constructor stores them, so a finished binding never holds a null child.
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

/** View binding for R.layout.layout_search_result_exchange_item. */
public final class LayoutSearchResultExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView btnFollow;

  private LayoutSearchResultExchangeItemBinding(LinearLayout rootView, ImageView ivLogo, TextView tvName, TextView btnFollow) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.btnFollow = btnFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultExchangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_search_result_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a listed view is missing. */
  @NonNull
  public static LayoutSearchResultExchangeItemBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so a non-LinearLayout root fails at the cast first.
    // Each lookup is then wrapped in requireNonNull with the id's name as its message. For
    // example, a tree without btn_follow throws NullPointerException with message btn_follow after
    // the first two lookups succeed.
    return new LayoutSearchResultExchangeItemBinding((LinearLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.iv_logo), "iv_logo"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_name), "tv_name"),
        Objects.requireNonNull(rootView.findViewById(R.id.btn_follow), "btn_follow"));
  }
}
