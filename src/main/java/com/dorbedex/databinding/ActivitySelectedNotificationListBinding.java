/*
 * Binds activity_selected_notification_list. The constructor finds the switch list, the group
 * container and four texts under the LinearLayout root, and inflate is the only way to build it.
 * With no bind method, this binding cannot wrap a tree inflated elsewhere.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.activity_selected_notification_list, the push choices. */
public final class ActivitySelectedNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView switchList;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final TextView tvSubscribeTitle;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvAllOpen;

  @NonNull
  public final TextView tvAllClose;

  private ActivitySelectedNotificationListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The lookups happen once, at construction, and are not checked. findViewById searches the
    // whole tree under the root, so each view may be nested at any depth.
    this.switchList = rootView.findViewById(R.id.switch_list);
    this.groupContainer = rootView.findViewById(R.id.group_container);
    this.tvSubscribeTitle = rootView.findViewById(R.id.tv_subscribe_title);
    this.tvGroup = rootView.findViewById(R.id.tv_group);
    this.tvAllOpen = rootView.findViewById(R.id.tv_all_open);
    this.tvAllClose = rootView.findViewById(R.id.tv_all_close);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView call below. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_selected_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivitySelectedNotificationListBinding((LinearLayout) root);
  }
}
