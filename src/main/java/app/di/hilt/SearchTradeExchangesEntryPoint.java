package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * The injector name is a literal, so keep it matching the generated class.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coincompose.tradesum.ui.SearchTradeExchangesFragmentKt_GeneratedInjector"
)
public class SearchTradeExchangesEntryPoint {
}
