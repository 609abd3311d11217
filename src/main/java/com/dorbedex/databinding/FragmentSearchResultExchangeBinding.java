/*
 * Wraps the exchange search result page, whose root is a ContentLayout holding a list. bind looks
 * the list up and rejects a missing one before calling the private constructor, which only stores
 * the views it receives. inflate builds the tree and always goes through bind, so it applies the
 * same check.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;
import com.xh.lib.view.ContentLayout;

import java.util.Objects;

/** View binding for R.layout.fragment_search_result_exchange. */
public final class FragmentSearchResultExchangeBinding implements ViewBinding {
  @NonNull
  private final ContentLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores views that bind has already found and checked; no lookup happens here.
   */
  private FragmentSearchResultExchangeBinding(ContentLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result_exchange, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a listed view is missing. */
  @NonNull
  public static FragmentSearchResultExchangeBinding bind(@NonNull View rootView) {
    // The root is cast to ContentLayout first; if no view has the recyclerView id, requireNonNull
    // throws a NullPointerException with the message "recyclerView".
    return new FragmentSearchResultExchangeBinding((ContentLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.recyclerView), "recyclerView"));
  }
}
