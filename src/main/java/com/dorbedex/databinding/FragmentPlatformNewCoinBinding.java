/*
 * Wraps the platform new coin page's LinearLayout root and exposes a radio group and one radio
 * button. The private constructor casts the root and finds both children by id. inflate builds the
 * tree and, like bind, calls that constructor directly, so either route gives the same fields.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_platform_new_coin: the radio group and its first button. */
public final class FragmentPlatformNewCoinBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.RadioGroup marketGroup;

  @NonNull
  public final android.widget.RadioButton rbNewCoin;

  /**
   * Both lookups search the full subtree under the root, so the button need not be a direct child
   * of the group.
   */
  private FragmentPlatformNewCoinBinding(@NonNull View root) {
    rootView = (android.widget.LinearLayout) root;
    marketGroup = root.findViewById(R.id.market_group);
    rbNewCoin = root.findViewById(R.id.rb_new_coin);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformNewCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_platform_new_coin, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentPlatformNewCoinBinding(root);
  }

  @NonNull
  public static FragmentPlatformNewCoinBinding bind(@NonNull View root) {
    return new FragmentPlatformNewCoinBinding(root);
  }
}
