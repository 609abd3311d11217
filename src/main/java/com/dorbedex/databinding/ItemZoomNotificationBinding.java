/*
 * Binds one notification-settings row: a LinearLayout with two images, a name text and a
 * SwitchCompat. inflate is the only way in. It inflates the row detached, attaches it to parent on
 * request, then casts the root and wraps it. The constructor finds all four children by id once.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.item_zoom_notification. */
public final class ItemZoomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivKol;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final SwitchCompat nightSwitch;

  /**
   * None of the four lookups is checked, so the layout must contain every id. A lookup whose id is
   * bound to a different view type would fail with ClassCastException on assignment.
   */
  private ItemZoomNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.ivAvatar = rootView.findViewById(R.id.iv_avatar);
    this.ivKol = rootView.findViewById(R.id.iv_kol);
    this.tvAvatarName = rootView.findViewById(R.id.tv_avatar_name);
    this.nightSwitch = rootView.findViewById(R.id.night_switch);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoomNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the inflater uses parent only for layout params. addView below attaches the row
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zoom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemZoomNotificationBinding((LinearLayout) root);
  }
}
