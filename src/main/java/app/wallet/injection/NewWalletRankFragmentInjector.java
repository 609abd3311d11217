/*
 * Hilt installs this interface into the fragment component, so that component must implement
 * inject. Calling it fills a NewWalletRankFragment's fields from the component's bindings.
 */
package app.wallet.injection;

import com.dorbedex.rank.ui.NewWalletRankFragment;

/**
 * Fragment component entry point that fills NewWalletRankFragment's injected fields.
 */
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = NewWalletRankFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NewWalletRankFragmentInjector {
    void inject(NewWalletRankFragment fragment);
}
