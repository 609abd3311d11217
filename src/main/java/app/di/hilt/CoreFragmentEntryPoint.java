package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Links this fragment's generated injector into FragmentComponent using a string name.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dorbedex.coindetail.ui.fragment.CoreFragment_GeneratedInjector"
)
public class CoreFragmentEntryPoint {
}
