package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Both targets are plain strings, so renaming either class needs this edited too.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dorbedex.Futures.FuturesDetailsActivity_GeneratedInjector"
)
public class FuturesDetailsActivityEntryPoint {
}
