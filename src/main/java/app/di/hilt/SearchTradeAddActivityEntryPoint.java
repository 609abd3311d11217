package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Binds this activity's generated injector to ActivityComponent by name only.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dorbedex.coincompose.tradesum.ui.SearchTradeAddActivity_GeneratedInjector"
)
public class SearchTradeAddActivityEntryPoint {
}
