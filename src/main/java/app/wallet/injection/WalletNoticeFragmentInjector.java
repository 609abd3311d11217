/*
 * Hilt entry point in the fragment component that WalletNoticeFragment goes through to receive its
 * injected fields.
 */
package app.wallet.injection;

import com.dorbedex.wallet.WalletNoticeFragment;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WalletNoticeFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WalletNoticeFragmentInjector {
    void inject(WalletNoticeFragment fragment);
}
