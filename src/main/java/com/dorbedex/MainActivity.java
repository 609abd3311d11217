package com.dorbedex;

import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import com.dorbedex.discover.ui.DiscoverFragment;
import com.dorbedex.rank.ui.NewWalletRankFragment;
import com.dorbedex.message.ui.HistoryNotificationFragment;
import com.google.android.material.tabs.TabLayout;

import com.dorbedex.statistics.MarketReverseFragment;
import com.dorbedex.market.MarketMineFragment2;
import com.dorbedex.market.ui.NewCoinPublishFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The launcher: a tab bar over the top-level pages; the first tab is the mine page. It is injected
 * (Hilt_MainActivity), so that its pages may be injected fragments.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {
    private TabLayout tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.main_tabs);
        addPage(R.string.tab_mine, MineFragment::new);
        addPage(R.string.tab_discover, DiscoverFragment::new);
        addPage(R.string.tab_market_reverse, () -> MarketReverseFragment.Companion.newInstance("BTC"));
        addPage(R.string.tab_wallet_rank, NewWalletRankFragment::new);
        addPage(R.string.tab_my_market, MarketMineFragment2::new);
        addPage(R.string.tab_new_coins, NewCoinPublishFragment::newInstance);
        addPage(R.string.tab_hot_history, () -> HistoryNotificationFragment.newInstance(HistoryNotificationFragment.Companion.getHOTCOIN()));
        addPage(R.string.tab_exchange_asset, com.dorbedex.platform.ui.ExchangeAssetFragment::newInstance);
        addPage(R.string.tab_exchange_focus, com.dorbedex.platform.ui.PlatformFocusFragment::new);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show((Supplier<Fragment>) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            show((Supplier<Fragment>) tabs.getTabAt(0).getTag());
        }
    }

    /** A tab: its title, and how its page is made each time the tab is chosen. */
    private void addPage(@StringRes int title, Supplier<Fragment> page) {
        tabs.addTab(tabs.newTab().setText(title).setTag(page));
    }

    private void show(Supplier<Fragment> page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, page.get()).commit();
    }
}
