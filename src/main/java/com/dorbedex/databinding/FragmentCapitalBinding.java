/*
 * Binds fragment_capital, whose root is itself a RecyclerView. bind casts the given view and looks
 * up capital_list under it. findViewById tests the view it is called on before its children, so if
 * the root carries that id, both fields are the same list.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_capital. */
public final class FragmentCapitalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView capitalList;

  private FragmentCapitalBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
    capitalList = rootView.findViewById(R.id.capital_list);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapitalBinding bind(@NonNull View rootView) {
    // There is no missing-view check here. The cast throws ClassCastException when the view is not
    // a RecyclerView.
    return new FragmentCapitalBinding((RecyclerView) rootView);
  }
}
