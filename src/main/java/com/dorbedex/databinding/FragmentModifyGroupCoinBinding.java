/*
 * Binds the five views of the fragment_modify_group_coin layout to typed fields. It follows the
 * same inflate-then-bind path: the inflate overloads create the tree, and bind looks up each id in
 * turn, failing with a NullPointerException that names the first missing one.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;

public final class FragmentModifyGroupCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout leftBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView tvGroupManager;

  @NonNull
  public final TextView tvOptionManager;

  private FragmentModifyGroupCoinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull RelativeLayout leftBtn, @NonNull ImageView leftImg,
      @NonNull TextView tvGroupManager, @NonNull TextView tvOptionManager) {
    this.rootView = rootView;
    this.container = container;
    this.leftBtn = leftBtn;
    this.leftImg = leftImg;
    this.tvGroupManager = tvGroupManager;
    this.tvOptionManager = tvOptionManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyGroupCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyGroupCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R, because the R imported here is the
    // Material library's class.
    View root = inflater.inflate(com.dorbedex.R.layout.fragment_modify_group_coin, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyGroupCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from the imported com.google.android.material.R, while the other four ids
      // below use com.dorbedex.R written out in full. The lookup succeeds only if a view in this
      // layout carries that container id.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.dorbedex.R.id.left_btn;
      RelativeLayout leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = com.dorbedex.R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = com.dorbedex.R.id.tv_group_manager;
      TextView tvGroupManager = rootView.findViewById(id);
      if (tvGroupManager == null) {
        break missingId;
      }

      id = com.dorbedex.R.id.tv_option_manager;
      TextView tvOptionManager = rootView.findViewById(id);
      if (tvOptionManager == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The cast requires the layout's root
      // to be a LinearLayout.
      return new FragmentModifyGroupCoinBinding((LinearLayout) rootView, container, leftBtn,
          leftImg, tvGroupManager, tvOptionManager);
    }
    // id still holds the lookup that broke out of the block, so the message names the first absent
    // view in the order container, left_btn, left_img, tv_group_manager, tv_option_manager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
