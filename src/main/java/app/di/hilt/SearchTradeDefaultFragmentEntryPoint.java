package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Adds this fragment's generated injector to FragmentComponent by its string name.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coincompose.tradesum.ui.SearchTradeDefaultFragment_GeneratedInjector"
)
public class SearchTradeDefaultFragmentEntryPoint {
}
