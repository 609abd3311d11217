package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Registers this fragment's generated injector with FragmentComponent through a string reference.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coindetail.ui.fragment.CoinBriefFragment_GeneratedInjector"
)
public class CoinBriefFragmentEntryPoint {
}
