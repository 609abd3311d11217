/*
 * Inflates or wraps layout_symbol_pop_item, whose root is itself the symbol TextView, so getRoot
 * and tvSymbol return the same object. inflate calls bind, which rejects a null root and then
 * casts it.
 */
package com.dorbedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbedex.R;

/**
 * View binding for R.layout.layout_symbol_pop_item, an entry of a filter popup; tv_symbol is its
 * root.
 */
public final class LayoutSymbolPopItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSymbol;

  private LayoutSymbolPopItemBinding(@NonNull TextView rootView, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSymbolPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_symbol_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSymbolPopItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass both casts and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view is passed twice, once as the root and once as tvSymbol.
    return new LayoutSymbolPopItemBinding((TextView) rootView, (TextView) rootView);
  }
}
