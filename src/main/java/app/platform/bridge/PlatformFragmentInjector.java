/*
 * One entry point serves two fragment types in the fragment component; each method fills only its
 * own fragment's injected members, so each fragment must go to its matching method.
 */
package app.platform.bridge;

import com.dorbedex.platform.platFormDetail.ui.PlatformMarketSubFragment;
import com.dorbedex.platform.platFormDetail.ui.PlatformNewCoinFragment;

/** Entry point through which the fragment component fills the exchange detail screen's pages. */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PlatformFragmentInjector {
    void injectPlatformMarketSubFragment(PlatformMarketSubFragment fragment);

    void injectPlatformNewCoinFragment(PlatformNewCoinFragment fragment);
}
