/*
 * Inflates or wraps layout_sub_star_item, a row with a RankRectBgView number, an avatar, a user
 * name, a show_v image, a description and article and fan counts. inflate builds the tree and
 * calls bind. bind finds each of the seven children in a fixed order and only then calls the
 * constructor, which stores them. A missing child stops construction with an exception that names
 * that child's resource.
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
import com.dorbedex.common.view.RankRectBgView;

/** View binding for R.layout.layout_sub_star_item, a ranked author from rank 4 on. */
public final class LayoutSubStarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RankRectBgView tvNumber;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView showV;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvArticleCount;

  @NonNull
  public final TextView tvFansCount;

  private LayoutSubStarItemBinding(@NonNull LinearLayout rootView,
      @NonNull RankRectBgView tvNumber, @NonNull ImageView ivAvatar, @NonNull TextView tvUserName,
          @NonNull ImageView showV, @NonNull TextView tvDesc, @NonNull TextView tvArticleCount,
              @NonNull TextView tvFansCount) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.showV = showV;
    this.tvDesc = tvDesc;
    this.tvArticleCount = tvArticleCount;
    this.tvFansCount = tvFansCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubStarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_sub_star_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubStarItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw below. Falling
    // out of the block normally cannot happen, because the block ends in a return.
    missingId: {
      id = R.id.tv_number;
      RankRectBgView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.show_v;
      ImageView showV = rootView.findViewById(id);
      if (showV == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_article_count;
      TextView tvArticleCount = rootView.findViewById(id);
      if (tvArticleCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null. The root cast still
      // throws ClassCastException unless the root is a LinearLayout.
      return new LayoutSubStarItemBinding((LinearLayout) rootView, tvNumber, ivAvatar, tvUserName,
          showV, tvDesc, tvArticleCount, tvFansCount);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_desc, for example,
    // yields a message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
