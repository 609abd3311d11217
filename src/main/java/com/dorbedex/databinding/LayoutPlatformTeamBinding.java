/*
 * Inflates or wraps layout_platform_team and exposes its two RecyclerViews, one for team members
 * and one for agencies, under a LinearLayout root. inflate builds a new tree while bind wraps a
 * tree that already exists; both end in the private constructor, which looks each list up once.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.layout_platform_team: the team's and the agencies' lists. */
public final class LayoutPlatformTeamBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlTeamMember;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlTeamAgency;

  private LayoutPlatformTeamBinding(@NonNull View root) {
    rootView = (android.widget.LinearLayout) root;
    rlTeamMember = root.findViewById(R.id.rl_team_member);
    rlTeamAgency = root.findViewById(R.id.rl_team_agency);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlatformTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_platform_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LayoutPlatformTeamBinding(root);
  }

  @NonNull
  public static LayoutPlatformTeamBinding bind(@NonNull View root) {
    return new LayoutPlatformTeamBinding(root);
  }
}
