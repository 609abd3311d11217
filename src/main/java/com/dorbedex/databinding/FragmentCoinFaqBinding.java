/*
 * Binds fragment_coin_faq: a ScrollView root, with the faq_text TextView found under it in the
 * constructor. inflate goes through bind, so both paths cast the root and do the same lookup.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/** View binding for R.layout.fragment_coin_faq. */
public final class FragmentCoinFaqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView faqText;

  private FragmentCoinFaqBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    // findViewById searches the ScrollView and everything under it. The result is not checked, so
    // the binding is built whatever the lookup returns.
    faqText = rootView.findViewById(R.id.faq_text);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coin_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinFaqBinding bind(@NonNull View rootView) {
    // This works on any tree from this layout, including one inflated elsewhere, as long as its
    // root is a ScrollView.
    return new FragmentCoinFaqBinding((ScrollView) rootView);
  }
}
