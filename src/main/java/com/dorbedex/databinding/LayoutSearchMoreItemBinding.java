/*
 * Inflates or wraps layout_search_more_item, whose whole content is a single TextView root, so the
 * binding holds only that view. inflate builds the tree and then calls bind, which casts the given
 * root.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.layout_search_more_item (its root only). */
public final class LayoutSearchMoreItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSearchMoreItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMoreItemBinding bind(@NonNull View rootView) {
    // A root that is not a TextView makes this cast throw ClassCastException; there are no
    // children to look up.
    return new LayoutSearchMoreItemBinding((TextView) rootView);
  }
}
