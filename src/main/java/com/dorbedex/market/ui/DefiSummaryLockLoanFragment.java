/*
 * Declares only the view fields for the locked and lent totals, the label row and the chart. They
 * are package-private so that a binder in this package can assign them.
 */
package com.dorbedex.market.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorbedex.discover.ui.view.CustomLineChart;

/** The DeFi locked and lent summary: only the views its ButterKnife binder sets (nothing shows it). */
public class DefiSummaryLockLoanFragment extends Fragment {
    TextView tvLockMoney;
    TextView tvLoanMoney;
    LinearLayout llLabelContainer;
    CustomLineChart defiChart;
}
