/*
 * Binds one notification-list row: a LinearLayout with post time, title and description texts. It
 * looks up the same three ids as ItemMonitorMessageBinding but inflates its own layout,
 * item_notification_list. inflate creates the row, attaches it if asked, and the constructor then
 * finds the three texts once.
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

/** View binding for R.layout.item_notification_list. */
public final class ItemNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final TextView tvReportDesc;

  /**
   * The lookups are not checked, so item_notification_list must declare post_time, report_title
   * and tv_report_desc.
   */
  private ItemNotificationListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.postTime = rootView.findViewById(R.id.post_time);
    this.reportTitle = rootView.findViewById(R.id.report_title);
    this.tvReportDesc = rootView.findViewById(R.id.tv_report_desc);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while the row stays detached. The addView below attaches
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A root of any other type than LinearLayout fails this cast with ClassCastException.
    return new ItemNotificationListBinding((LinearLayout) root);
  }
}
