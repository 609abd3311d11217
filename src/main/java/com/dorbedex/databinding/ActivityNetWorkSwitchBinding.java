/*
 * Binds activity_net_work_switch. bind checks six required views in turn, then builds the binding
 * with the LinearLayout root, those six views, and the title bar, which is looked up without a
 * check. The first missing required view stops the search and becomes a NullPointerException
 * naming its resource. So a layout may leave out base_title, but nothing else.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;
import com.dorbedex.mine.ui.DeclareLayout;
import com.xh.lib.view.BaseTitle;

/** View binding for R.layout.activity_net_work_switch; baseTitle is the one optional view. */
public final class ActivityNetWorkSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final BaseTitle baseTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout btnTest;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final DeclareLayout declareLayout;

  private ActivityNetWorkSwitchBinding(@NonNull LinearLayout rootView, @Nullable BaseTitle baseTitle,
      @NonNull TextView date, @NonNull RecyclerView rv, @NonNull LinearLayout btnTest,
      @NonNull ImageView imgLoading, @NonNull ImageView imgSpeed,
      @NonNull DeclareLayout declareLayout) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.date = date;
    this.rv = rv;
    this.btnTest = btnTest;
    this.imgLoading = imgLoading;
    this.imgSpeed = imgSpeed;
    this.declareLayout = declareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetWorkSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_net_work_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate goes through bind, so a freshly inflated tree gets the same required-view checks as
    // one bound later.
    return bind(root);
  }

  @NonNull
  public static ActivityNetWorkSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in field order, and id is set before each lookup so a break reports the
      // view that was not found. For example, a tree without img_speed fails with that id after
      // date, rv, btn_test and img_loading were found.
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.btn_test;
      LinearLayout btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_speed;
      ImageView imgSpeed = rootView.findViewById(id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R.id.declare_layout;
      DeclareLayout declareLayout = rootView.findViewById(id);
      if (declareLayout == null) {
        break missingId;
      }

      // base_title is looked up here, outside the checks, so a tree without it gives a null
      // baseTitle rather than an error. The root is cast to LinearLayout only at this point.
      return new ActivityNetWorkSwitchBinding((LinearLayout) rootView,
          rootView.findViewById(R.id.base_title), date, rv, btnTest, imgLoading, imgSpeed,
          declareLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
