/*
 * Binds one push-article row: a LinearLayout root holding an avatar image and a user-name text.
 * inflate inflates the row detached, attaches it to parent on request, and the private constructor
 * then finds both children by id once. There is no bind method, so only inflate can create the
 * binding.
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

/** View binding for R.layout.item_push_zoom_article. */
public final class ItemPushZoomArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView userName;

  /**
   * The lookups are unchecked, so the layout must declare iv_avatar and user_name.
   */
  private ItemPushZoomArticleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivAvatar = rootView.findViewById(R.id.iv_avatar);
    this.userName = rootView.findViewById(R.id.user_name);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushZoomArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout params without attaching. When attachToParent is true, addView attaches
    // the row and parent must be non-null.
    View root = inflater.inflate(R.layout.item_push_zoom_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout root other than a LinearLayout fails this cast.
    return new ItemPushZoomArticleBinding((LinearLayout) root);
  }
}
