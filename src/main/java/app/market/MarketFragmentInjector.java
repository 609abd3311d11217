/*
 * Each method takes one fragment type, so a new market fragment that needs injection needs a
 * matching method here for the fragment component to implement.
 */
package app.market;

/** Entry point through which the fragment component fills the market pages. */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MarketFragmentInjector {
    void injectMarketMineFragment(com.dorbedex.market.MarketMineFragment fragment);

    void injectNewCoinPublishFragment(com.dorbedex.market.ui.NewCoinPublishFragment fragment);
}
