/*
 * Binds one news row whose root is a FrameLayout, unlike the LinearLayout rows around it, holding
 * an author image, an author text, a title and a time. inflate inflates the row detached, attaches
 * it on request, and casts the root to FrameLayout. The constructor then finds the four children
 * once.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.layout_message_news_item. */
public final class LayoutMessageNewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView time;

  /**
   * The four lookups are not checked, so iv_author, tv_author, title and time must all exist in
   * the layout.
   */
  private LayoutMessageNewsItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.ivAuthor = rootView.findViewById(R.id.iv_author);
    this.tvAuthor = rootView.findViewById(R.id.tv_author);
    this.title = rootView.findViewById(R.id.title);
    this.time = rootView.findViewById(R.id.time);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only gives layout params here. addView attaches the row, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must be a FrameLayout; a LinearLayout root would fail this cast.
    return new LayoutMessageNewsItemBinding((FrameLayout) root);
  }
}
