/*
 * Fragment-component counterpart: each method injects the members of one statistics chart
 * fragment.
 */
package app.statistics;

/** Entry point through which the fragment component fills the statistics chart fragments. */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface StatisticsFragmentInjector {
    void injectMarketReverseFragment(com.dorbedex.statistics.MarketReverseFragment fragment);

    void injectTrendOptionFragment(com.dorbedex.statistics.TrendOptionFragment fragment);
}
