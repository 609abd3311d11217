/*
 * Binds one percentage row: a LinearLayout holding a logo, an exchange-name text, a volume text
 * and a percent text. inflate inflates the row detached, adds it to parent when asked, and then
 * the private constructor finds the four children by id once. No bind method exists, so a row
 * inflated elsewhere cannot be wrapped.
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

/** View binding for R.layout.layout_blow_percent_item2. */
public final class LayoutBlowPercentItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvExchangeName;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvPercent;

  /**
   * The cast throws ClassCastException for a non-LinearLayout root. The lookups are unchecked, so
   * every id must exist in layout_blow_percent_item2.
   */
  private LayoutBlowPercentItem2Binding(@NonNull View root) {
    rootView = (LinearLayout) root;
    ivLogo = root.findViewById(R.id.iv_logo);
    tvExchangeName = root.findViewById(R.id.tv_exchange_name);
    tvVolume = root.findViewById(R.id.tv_volume);
    tvPercent = root.findViewById(R.id.tv_percent);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlowPercentItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params but does not receive the row. The addView below attaches
    // it, and only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_blow_percent_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LayoutBlowPercentItem2Binding(root);
  }
}
