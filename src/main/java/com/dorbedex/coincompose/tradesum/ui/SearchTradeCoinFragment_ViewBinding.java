/*
 * Finds the fragment's title text view and LoadListView in the inflated layout and assigns them to
 * its fields, failing at once if either view is missing or of another type; unbind drops both
 * references again.
 */
package com.dorbedex.coincompose.tradesum.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbedex.R;
import com.dorbedex.common.view.recyclerview.LoadListView;

public class SearchTradeCoinFragment_ViewBinding implements Unbinder {
  private SearchTradeCoinFragment target;

  @UiThread
  public SearchTradeCoinFragment_ViewBinding(SearchTradeCoinFragment target, View source) {
    this.target = target;

    target.tvOptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_option_title, "field 'tvOptionTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LoadListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeCoinFragment target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionTitle = null;
    target.recyclerView = null;
  }
}
