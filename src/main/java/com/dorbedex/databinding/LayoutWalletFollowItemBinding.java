/*
 * Inflates or wraps layout_wallet_follow_item, a row with a wallet logo, a wallet name, a
 * follow_btn container and its tv_follow label. inflate builds the tree and calls bind. bind looks
 * up the four children in order and constructs the binding only when all of them exist. Otherwise
 * it throws with the name of the first missing resource.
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

/** View binding for R.layout.layout_wallet_follow_item, a followed wallet. */
public final class LayoutWalletFollowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView walletLogo;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final TextView tvFollow;

  private LayoutWalletFollowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView walletLogo, @NonNull TextView tvWalletName,
          @NonNull LinearLayout followBtn, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.walletLogo = walletLogo;
    this.tvWalletName = tvWalletName;
    this.followBtn = followBtn;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_wallet_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletFollowItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if wallet_logo and tv_wallet_name exist but follow_btn does not, the message names
    // follow_btn, and tv_follow is never searched.
    int id;
    missingId: {
      id = R.id.wallet_logo;
      ImageView walletLogo = rootView.findViewById(id);
      if (walletLogo == null) {
        break missingId;
      }

      id = R.id.tv_wallet_name;
      TextView tvWalletName = rootView.findViewById(id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      LinearLayout followBtn = rootView.findViewById(id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      return new LayoutWalletFollowItemBinding((LinearLayout) rootView, walletLogo, tvWalletName,
          followBtn, tvFollow);
    }
    // Reached only by break. getResourceName turns the numeric id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
