/*
 * Wraps the relevant-news page's LinearLayout root and exposes a radio group and one radio button,
 * found by id at construction. inflate builds the tree and delegates to bind, which casts the root
 * and calls the private constructor, so both entry points produce the same binding.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_relevan. */
public final class FragmentRelevanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup coinInformationGroup;

  @NonNull
  public final RadioButton rbCoinNews;

  /**
   * Both ids are searched under the whole root, so each view can sit at any depth in the layout.
   */
  private FragmentRelevanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    coinInformationGroup = rootView.findViewById(R.id.coin_information_group);
    rbCoinNews = rootView.findViewById(R.id.rb_coin_news);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelevanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is added to it.
    View root = inflater.inflate(R.layout.fragment_relevan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelevanBinding bind(@NonNull View rootView) {
    return new FragmentRelevanBinding((LinearLayout) rootView);
  }
}
