/*
 * Registers the named generated injector as an entry point of Hilt's fragment component; the body
 * is empty.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coincompose.tradesum.ui.SearchTradeExchangesFragmentKt_GeneratedInjector"
)
public class SearchTradeExchangesEntryPoint {
}
