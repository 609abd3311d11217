/*
 * Wraps the inflated activity_filter_coin root as a LinearLayout and exposes nothing else. The
 * constructor is private and there is no bind method, so inflate is the only way to get one.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.activity_filter_coin: only its root, as FiltrationCoinActivity finds its views by id. */
public final class ActivityFilterCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFilterCoinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding the view afterwards returns the layout's own root, not
    // the parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ActivityFilterCoinBinding((LinearLayout) root);
  }
}
