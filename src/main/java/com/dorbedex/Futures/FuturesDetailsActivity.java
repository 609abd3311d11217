package com.dorbedex.Futures;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorbedex.Futures.ui.FutureFundsFragment;
import com.dorbedex.Futures.ui.FuturesPlatformFragment;
import com.dorbedex.R;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The futures screen of one ticker, opened with its ticker id (EXTRA_TICKER_ID): two tabs, the
 * funding rates (FutureFundsFragment) and the futures exchanges (FuturesPlatformFragment).
 */
@AndroidEntryPoint
public class FuturesDetailsActivity extends Hilt_FuturesDetailsActivity {
    public static final String EXTRA_TICKER_ID = "tickerid";

    public static void start(Context context, String tickerid) {
        context.startActivity(new Intent(context, FuturesDetailsActivity.class).putExtra(EXTRA_TICKER_ID, tickerid));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_futures_details);
        TabLayout tabs = findViewById(R.id.futures_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.future_funds_tab));
        tabs.addTab(tabs.newTab().setText(R.string.future_platform_tab));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            show(0);
        }
    }

    private void show(int tab) {
        Fragment page = tab == 0 ? FutureFundsFragment.Companion.newInstance() : FuturesPlatformFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.futures_content, page).commit();
    }
}
