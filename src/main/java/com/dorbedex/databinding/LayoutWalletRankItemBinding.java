/*
 * Gives typed access to the views of one wallet-rank row, so callers need not look them up again.
 * inflate builds the row from its layout and passes the root to bind. bind looks up each child by
 * id under that root and hands them all to the private constructor, casting the root itself to
 * LinearLayout. Every field is final and set once, so a binding always matches the view tree it
 * was built from.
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
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

import java.util.Objects;

/** View binding for R.layout.layout_wallet_rank_item. */
public final class LayoutWalletRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWalletIcon;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final TextView safe;

  @NonNull
  public final TextView androidType;

  @NonNull
  public final TextView iosType;

  @NonNull
  public final TextView chipType;

  @NonNull
  public final TextView ieType;

  @NonNull
  public final TextView windowType;

  private LayoutWalletRankItemBinding(LinearLayout rootView, ImageView ivWalletIcon, TextView tvWalletName, TextView safe, TextView androidType, TextView iosType, TextView chipType, TextView ieType, TextView windowType) {
    this.rootView = rootView;
    this.ivWalletIcon = ivWalletIcon;
    this.tvWalletName = tvWalletName;
    this.safe = safe;
    this.androidType = androidType;
    this.iosType = iosType;
    this.chipType = chipType;
    this.ieType = ieType;
    this.windowType = windowType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the bare root. Attaching is then done by hand,
    // and only when attachToParent is true, so there is a single addView path.
    View root = inflater.inflate(R.layout.layout_wallet_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a listed view is missing. */
  @NonNull
  public static LayoutWalletRankItemBinding bind(@NonNull View rootView) {
    // Each id is searched for only under rootView. requireNonNull turns a missing view into an
    // exception whose message is that id's name: for example, a layout without ie_type fails with
    // "ie_type".
    return new LayoutWalletRankItemBinding((LinearLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.iv_wallet_icon), "iv_wallet_icon"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_wallet_name), "tv_wallet_name"),
        Objects.requireNonNull(rootView.findViewById(R.id.safe), "safe"),
        Objects.requireNonNull(rootView.findViewById(R.id.android_type), "android_type"),
        Objects.requireNonNull(rootView.findViewById(R.id.ios_type), "ios_type"),
        Objects.requireNonNull(rootView.findViewById(R.id.chip_type), "chip_type"),
        Objects.requireNonNull(rootView.findViewById(R.id.ie_type), "ie_type"),
        Objects.requireNonNull(rootView.findViewById(R.id.window_type), "window_type"));
  }
}
