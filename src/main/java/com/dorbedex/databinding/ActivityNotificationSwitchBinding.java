/*
 * Wraps the activity_notification_switch root as a FrameLayout with no child views bound, so
 * callers reach anything inside through getRoot. The constructor is private, so inflate is the
 * only entry point.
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

/** View binding for R.layout.activity_notification_switch: a screen with no views of its own. */
public final class ActivityNotificationSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityNotificationSwitchBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent for layout parameters but does not attach. The root is added by
    // hand only when asked, so getRoot always returns the layout's own view.
    View root = inflater.inflate(R.layout.activity_notification_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityNotificationSwitchBinding((FrameLayout) root);
  }
}
