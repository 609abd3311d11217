/*
 * Inflates or wraps layout_wallet_notice_item, a row with a title and a time. inflate calls bind,
 * which looks up title and then tv_time and constructs the binding only when both exist.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.layout_wallet_notice_item, a wallet notice. */
public final class LayoutWalletNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private LayoutWalletNoticeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.layout_wallet_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletNoticeItemBinding bind(@NonNull View rootView) {
    // Holds the id under test so the throw below can name it. A missing title leaves it at
    // R.id.title, and tv_time is not searched.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new LayoutWalletNoticeItemBinding((LinearLayout) rootView, title, tvTime);
    }
    // Reached only through a break, never after the return above. The message ends in the missing
    // view's type/entry name, such as id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
