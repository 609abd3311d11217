/*
 * Wraps the calendar page's inflated layout, whose root is a LinearLayout, and exposes its list
 * and its DeclareLayout as fields looked up once at construction. Every instance comes through
 * inflate, which builds a new tree, or bind, which wraps an existing one. Both end in the private
 * constructor, and getRoot hands back that same root.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbedex.mine.ui.DeclareLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_coindetail_calendar. */
public final class FragmentCoindetailCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarList;

  @NonNull
  public final DeclareLayout declareLayout;

  /**
   * Each child is found by id under the given root at construction; later changes to the tree do
   * not refresh these fields.
   */
  private FragmentCoindetailCalendarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    calendarList = rootView.findViewById(R.id.calendar_list);
    declareLayout = rootView.findViewById(R.id.declare_layout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoindetailCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the parent can still supply layout params
    // while this method decides attachment itself. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_coindetail_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoindetailCalendarBinding bind(@NonNull View rootView) {
    return new FragmentCoindetailCalendarBinding((LinearLayout) rootView);
  }
}
