/*
 * Binds a push-description row: a LinearLayout with a title text and a content text, found by id.
 * inflate inflates the layout detached, adds it to parent if requested, then casts the root and
 * wraps it. The constructor runs the two lookups once.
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

/** View binding for R.layout.item_push_desc. */
public final class ItemPushDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvDescContent;

  /**
   * Neither lookup is checked, so item_push_desc must contain tv_desc_title and tv_desc_content.
   */
  private ItemPushDescBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvDescTitle = rootView.findViewById(R.id.tv_desc_title);
    this.tvDescContent = rootView.findViewById(R.id.tv_desc_content);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater only borrows parent's layout params. The addView below attaches the
    // row and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_push_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException unless the layout root is a LinearLayout.
    return new ItemPushDescBinding((LinearLayout) root);
  }
}
