/*
 * Holds an icon and a text for one row of the add-to-list layout, under a LinearLayout root.
 * inflate builds the row and passes it to bind. bind also accepts a row that already exists, and
 * it checks both lookups before the private constructor stores them. After that, the references
 * never change.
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

/** View binding for R.layout.item_tradelistadd_layout. */
public final class ItemTradelistaddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  private ItemTradelistaddLayoutBinding(LinearLayout rootView, ImageView ivIcon, TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradelistaddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while the row stays detached. The addView below attaches it
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tradelistadd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a listed view is missing. */
  @NonNull
  public static ItemTradelistaddLayoutBinding bind(@NonNull View rootView) {
    // If the root is not a LinearLayout, the cast throws ClassCastException. If iv_icon or
    // tv_content is absent, requireNonNull throws NullPointerException with that id as its
    // message.
    return new ItemTradelistaddLayoutBinding((LinearLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.iv_icon), "iv_icon"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_content), "tv_content"));
  }
}
