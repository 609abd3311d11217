/*
 * Wraps the twitter page's layout, whose root is itself a RecyclerView, and exposes a twitterList
 * field found by id under that root. inflate builds the tree and delegates to bind, which casts
 * the view and passes it to the private constructor.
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

/** View binding for R.layout.fragment_coindetail_twitter. */
public final class FragmentCoindetailTwitterBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView twitterList;

  private FragmentCoindetailTwitterBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
    // findViewById checks the view itself before its children, so if the root carries this id,
    // twitterList is the same object as rootView.
    twitterList = rootView.findViewById(R.id.twitter_list);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoindetailTwitterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coindetail_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoindetailTwitterBinding bind(@NonNull View rootView) {
    // Any root that is not a RecyclerView fails here with a ClassCastException.
    return new FragmentCoindetailTwitterBinding((RecyclerView) rootView);
  }
}
