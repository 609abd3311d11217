/*
 * Binds the notification history page, whose root is a SwipeRefreshLayout, to its app bar, two
 * lists and a settings link. The root doubles as the refreshLayout field, and the other views are
 * found by id under it. Only inflate creates instances, casting the inflated root before
 * construction.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;
import com.google.android.material.appbar.AppBarLayout;

/** View binding for R.layout.fragment_notification_history. */
public final class FragmentNotificationHistoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView llDescContainer;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final RecyclerView rcvNotifications;

  private FragmentNotificationHistoryBinding(@NonNull SwipeRefreshLayout rootView) {
    this.rootView = rootView;
    // refreshLayout is assigned the root itself rather than a looked-up child, so refreshLayout
    // and getRoot always return the same object.
    this.refreshLayout = rootView;
    this.appBar = rootView.findViewById(R.id.app_bar);
    // The view found under this id is typed as a RecyclerView, so callers use it as a list.
    this.llDescContainer = rootView.findViewById(R.id.ll_desc_container);
    this.tvGoSetting = rootView.findViewById(R.id.tv_go_setting);
    this.rcvNotifications = rootView.findViewById(R.id.rcv_notifications);
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so layout params come from the parent; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_notification_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentNotificationHistoryBinding((SwipeRefreshLayout) root);
  }
}
