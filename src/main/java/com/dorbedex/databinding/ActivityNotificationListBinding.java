/*
 * Binds activity_notification_list. The constructor looks up the content layer, the notification
 * list, two texts and two check boxes under the LinearLayout root. There is no bind method and no
 * missing-view check, so the binding is always built, and each field holds whatever findViewById
 * returns.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;
import com.xh.lib.view.ContentLayout;

/** View binding for R.layout.activity_notification_list. */
public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLayout innerContent;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final TextView tvCoinInfo;

  @NonNull
  public final TextView tvSwitchDesc;

  @NonNull
  public final CheckBox cbShake;

  @NonNull
  public final CheckBox cbSound;

  private ActivityNotificationListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // All lookups run once, here. findViewById searches the whole tree under the root, so these
    // views may sit at any depth. Views added to the tree later are not picked up.
    this.innerContent = rootView.findViewById(R.id.inner_content);
    this.rcvNotification = rootView.findViewById(R.id.rcv_notification);
    this.tvCoinInfo = rootView.findViewById(R.id.tv_coin_info);
    this.tvSwitchDesc = rootView.findViewById(R.id.tv_switch_desc);
    this.cbShake = rootView.findViewById(R.id.cb_shake);
    this.cbSound = rootView.findViewById(R.id.cb_sound);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to parent only on request, after inflating without attaching. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityNotificationListBinding((LinearLayout) root);
  }
}
