/*
 * Binds the platform summary page, whose root is a ScrollView, to a contact text, several lists, a
 * details view and a nested team binding. The private constructor casts the root, looks up each
 * child by id and hands the team subtree to LayoutPlatformTeamBinding.bind. inflate and bind both
 * reach that constructor, so the nested binding is built on either route.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_platform_summary: the views the summary fills. */
public final class FragmentPlatformSummaryBinding implements ViewBinding {
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.TextView tvContact;

  /**
   * Holds a separate binding object for the included team layout rather than a single view, so its
   * own fields give access to the views inside that block.
   */
  @NonNull
  public final LayoutPlatformTeamBinding team;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContact;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvToken;

  @NonNull
  public final com.dorbedex.platform.platFormDetail.ui.view.PlatformDetailsView detailsView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView labGlist;

  private FragmentPlatformSummaryBinding(@NonNull View root) {
    // A root that is not a ScrollView throws a ClassCastException before any child is looked up.
    rootView = (android.widget.ScrollView) root;
    tvContact = root.findViewById(R.id.tv_contact);
    // The view under the team id is passed as the root of the nested binding, so whatever that
    // binding requires of its root applies to this view.
    team = LayoutPlatformTeamBinding.bind(root.findViewById(R.id.team));
    rvContact = root.findViewById(R.id.rv_contact);
    rcvToken = root.findViewById(R.id.rcv_token);
    detailsView = root.findViewById(R.id.details_view);
    rvList = root.findViewById(R.id.rv_list);
    labGlist = root.findViewById(R.id.lab_glist);
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_platform_summary, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentPlatformSummaryBinding(root);
  }

  @NonNull
  public static FragmentPlatformSummaryBinding bind(@NonNull View root) {
    return new FragmentPlatformSummaryBinding(root);
  }
}
