/*
 * Hilt entry point in the fragment component whose inject method fills the injected fields of
 * WalletSummaryFragment.
 */
package app.wallet.injection;

import com.dorbedex.wallet.WalletSummaryFragment;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WalletSummaryFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WalletSummaryFragmentInjector {
    void inject(WalletSummaryFragment fragment);
}
