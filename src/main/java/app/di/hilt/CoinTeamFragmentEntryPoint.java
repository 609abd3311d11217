package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Binds the fragment injector to FragmentComponent by name; a rename needs updating here.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coindetail.ui.fragment.CoinTeamFragment_GeneratedInjector"
)
public class CoinTeamFragmentEntryPoint {
}
