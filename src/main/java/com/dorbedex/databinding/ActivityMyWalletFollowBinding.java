/*
 * Binds activity_my_wallet_follow. inflate builds the view tree and hands it to bind. bind looks
 * up the one required RecyclerView and stores it with the LinearLayout root. A tree without
 * rcv_my_follow cannot become a binding: bind throws instead, naming the missing resource.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.activity_my_wallet_follow, the followed wallets. */
public final class ActivityMyWalletFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvMyFollow;

  private ActivityMyWalletFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvMyFollow) {
    this.rootView = rootView;
    this.rcvMyFollow = rcvMyFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wallet_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labelled block by one break, with id still holding the view it
    // was looking for. The code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.rcv_my_follow;
      RecyclerView rcvMyFollow = rootView.findViewById(id);
      if (rcvMyFollow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a missing view is
      // reported before a wrong root type.
      return new ActivityMyWalletFollowBinding((LinearLayout) rootView, rcvMyFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
