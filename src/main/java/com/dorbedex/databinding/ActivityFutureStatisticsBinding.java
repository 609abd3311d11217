/*
 * Wraps the activity_future_statistics root with no child views bound. inflate is the only way in,
 * and it builds the root itself.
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

/** View binding for R.layout.activity_future_statistics. */
public final class ActivityFutureStatisticsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityFutureStatisticsBinding(@NonNull View root) {
    // The cast runs at inflate time and throws ClassCastException if the layout's root is not a
    // FrameLayout.
    rootView = (FrameLayout) root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_future_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityFutureStatisticsBinding(root);
  }
}
