/*
 * Opens the futures screen for one ticker and lays out its two tab pages. Callers go through
 * start, which stores the ticker id under EXTRA_TICKER_ID. onCreate sets the layout and gives
 * TabPages a title and a fragment factory for each page. super.onCreate runs first, so the
 * injection in Hilt_FuturesDetailsActivity is complete before any page is built.
 */
package com.dorbedex.Futures;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorbedex.Futures.ui.FutureFundsFragment;
import com.dorbedex.Futures.ui.FuturesPlatformFragment;
import com.dorbedex.R;
import com.dorbedex.common.view.TabPages;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The futures screen of one ticker, opened with its ticker id (EXTRA_TICKER_ID): two tabs, the
 * funding rates (FutureFundsFragment) and the futures exchanges (FuturesPlatformFragment).
 */
@AndroidEntryPoint
public class FuturesDetailsActivity extends Hilt_FuturesDetailsActivity {
    /**
     * Callers and readers of the intent must both use this constant, since start only puts the id
     * under this key.
     */
    public static final String EXTRA_TICKER_ID = "tickerid";

    public static void start(Context context, String tickerid) {
        context.startActivity(new Intent(context, FuturesDetailsActivity.class).putExtra(EXTRA_TICKER_ID, tickerid));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_futures_details);
        // TabPages gets the activity, the tab bar view and the id of the container that holds the
        // page fragments.
        new TabPages(this, findViewById(R.id.futures_tabs), R.id.futures_content)
                .add(R.string.future_funds_tab, FutureFundsFragment.Companion::newInstance)
                .add(R.string.future_platform_tab, FuturesPlatformFragment::newInstance)
                .start(savedInstanceState);
    }
}
