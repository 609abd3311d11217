/*
 * Builds the launcher's tab bar in onCreate. After the layout is set, TabPages receives the tab
 * bar, the content container id, and one title-and-factory pair per page, then start is called
 * with the saved state. super.onCreate runs first, so injection from Hilt_MainActivity is done
 * before any page is made. Pages that need arguments are wrapped in lambdas, so every factory is
 * called without arguments.
 */
package com.dorbedex;

import android.os.Bundle;

import com.dorbedex.common.view.TabPages;
import com.dorbedex.discover.ui.DiscoverFragment;
import com.dorbedex.market.MarketMineFragment;
import com.dorbedex.market.ui.NewCoinPublishFragment;
import com.dorbedex.message.ui.HistoryNotificationFragment;
import com.dorbedex.platform.ui.ExchangeAssetFragment;
import com.dorbedex.platform.ui.PlatformFocusFragment;
import com.dorbedex.rank.ui.NewWalletRankFragment;
import com.dorbedex.statistics.MarketReverseFragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The launcher: a tab bar over the top-level pages; the first tab is the mine page. It is injected
 * (Hilt_MainActivity), so that its pages may be injected fragments.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new TabPages(this, findViewById(R.id.main_tabs), R.id.main_content)
                .add(R.string.tab_mine, MineFragment::new)
                .add(R.string.tab_discover, DiscoverFragment::new)
                .add(R.string.tab_market_reverse, () -> MarketReverseFragment.Companion.newInstance("BTC"))
                .add(R.string.tab_wallet_rank, NewWalletRankFragment::new)
                .add(R.string.tab_my_market, MarketMineFragment::new)
                .add(R.string.tab_new_coins, NewCoinPublishFragment::newInstance)
                .add(R.string.tab_hot_history, () -> HistoryNotificationFragment.newInstance(HistoryNotificationFragment.Companion.getHOTCOIN()))
                .add(R.string.tab_exchange_asset, ExchangeAssetFragment::newInstance)
                .add(R.string.tab_exchange_focus, PlatformFocusFragment::new)
                .start(savedInstanceState);
    }
}
