/*
 * Binds a stable-coin marker row whose root is itself a single TextView, with no container.
 * inflate inflates the row detached, adds it to parent if asked, and the constructor casts the
 * root and looks up tv_marker_text on it.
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

/** View binding for R.layout.item_stable_coin_marker; the row is its one text. */
public final class ItemStableCoinMarkerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMarkerText;

  /**
   * A TextView has no children, so findViewById matches only the view's own id. tvMarkerText is
   * the root itself when the root carries tv_marker_text. The cast throws ClassCastException if
   * the root is not a TextView.
   */
  private ItemStableCoinMarkerBinding(@NonNull View root) {
    rootView = (TextView) root;
    tvMarkerText = root.findViewById(R.id.tv_marker_text);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStableCoinMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false defers attaching to addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_stable_coin_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemStableCoinMarkerBinding(root);
  }
}
