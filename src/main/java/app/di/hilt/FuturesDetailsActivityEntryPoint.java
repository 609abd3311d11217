/*
 * Registers the named generated injector as an entry point of Hilt's activity component.
 */
package app.di.hilt;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dorbedex.Futures.FuturesDetailsActivity_GeneratedInjector"
)
public class FuturesDetailsActivityEntryPoint {
}
