/*
 * Wraps the empty search result page, a LinearLayout root holding a contact link. Unlike lookups
 * that store whatever findViewById returns, bind requires the link to exist before building the
 * binding. Both inflate overloads end in bind, and the one-argument form inflates without a
 * parent.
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

import java.util.Objects;

/** View binding for R.layout.fragment_search_empty. */
public final class FragmentSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goContact;

  /**
   * Receives views already found and checked, so the constructor only stores them and does no
   * lookups of its own.
   */
  private FragmentSearchEmptyBinding(LinearLayout rootView, TextView goContact) {
    this.rootView = rootView;
    this.goContact = goContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false gives a detached root whose layout params come from
    // the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a listed view is missing. */
  @NonNull
  public static FragmentSearchEmptyBinding bind(@NonNull View rootView) {
    // requireNonNull throws a NullPointerException whose message is the id name "go_contact" when
    // the link is absent; the cast to LinearLayout happens first in argument order.
    return new FragmentSearchEmptyBinding((LinearLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.go_contact), "go_contact"));
  }
}
