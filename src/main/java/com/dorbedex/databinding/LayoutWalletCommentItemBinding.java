/*
 * Inflates or wraps layout_wallet_comment_item and keeps only its FrameLayout root. inflate builds
 * the tree and calls bind, and bind can also be used on a tree that already exists.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.layout_wallet_comment_item, a wallet comment (no views bound). */
public final class LayoutWalletCommentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutWalletCommentItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching below needs it non-null.
    View root = inflater.inflate(R.layout.layout_wallet_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletCommentItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutWalletCommentItemBinding((FrameLayout) rootView);
  }
}
