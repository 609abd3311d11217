/*
 * Holds typed references to one search-concept row: a LinearLayout with a name text and a
 * percentage text. inflate creates the row and delegates to bind, and bind also wraps a row that
 * already exists. Both children are found once and checked before the constructor stores them.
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

/** View binding for R.layout.item_search_concept. */
public final class ItemSearchConceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conceptName;

  @NonNull
  public final TextView conceptPercentage;

  private ItemSearchConceptBinding(LinearLayout rootView, TextView conceptName, TextView conceptPercentage) {
    this.rootView = rootView;
    this.conceptName = conceptName;
    this.conceptPercentage = conceptPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchConceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach. The addView below attaches
    // at most once, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_search_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws when a listed view is missing. */
  @NonNull
  public static ItemSearchConceptBinding bind(@NonNull View rootView) {
    // A non-LinearLayout root throws ClassCastException. A missing id throws NullPointerException
    // whose message names the id, such as "concept_percentage".
    return new ItemSearchConceptBinding((LinearLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.concept_name), "concept_name"),
        Objects.requireNonNull(rootView.findViewById(R.id.concept_percentage), "concept_percentage"));
  }
}
