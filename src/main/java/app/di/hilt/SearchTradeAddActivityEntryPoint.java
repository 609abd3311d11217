/*
 * Registers the named generated injector as an entry point of Hilt's activity component; the body
 * is empty.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dorbedex.coincompose.tradesum.ui.SearchTradeAddActivity_GeneratedInjector"
)
public class SearchTradeAddActivityEntryPoint {
}
