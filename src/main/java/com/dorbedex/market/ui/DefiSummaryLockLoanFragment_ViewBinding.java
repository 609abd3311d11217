/*
 * Fills four view fields of a DefiSummaryLockLoanFragment from a root view when constructed, and
 * sets them back to null when unbind is called, which is allowed once per binding.
 */
package com.dorbedex.market.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbedex.R;
import com.dorbedex.discover.ui.view.CustomLineChart;

public class DefiSummaryLockLoanFragment_ViewBinding implements Unbinder {
  private DefiSummaryLockLoanFragment target;

  @UiThread
  public DefiSummaryLockLoanFragment_ViewBinding(DefiSummaryLockLoanFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name appears in that error.
    target.tvLockMoney = Utils.findRequiredViewAsType(source, R.id.tv_lock_money, "field 'tvLockMoney'", TextView.class);
    target.tvLoanMoney = Utils.findRequiredViewAsType(source, R.id.tv_loan_money, "field 'tvLoanMoney'", TextView.class);
    target.llLabelContainer = Utils.findRequiredViewAsType(source, R.id.ll_label_container, "field 'llLabelContainer'", LinearLayout.class);
    target.defiChart = Utils.findRequiredViewAsType(source, R.id.defi_chart, "field 'defiChart'", CustomLineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefiSummaryLockLoanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    // Nulling each field leaves the fragment holding no reference to these views.
    target.tvLockMoney = null;
    target.tvLoanMoney = null;
    target.llLabelContainer = null;
    target.defiChart = null;
  }
}
