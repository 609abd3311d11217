/*
 * Hilt installs this interface into the activity component, so that component must implement
 * inject. Calling it fills a WalletFollowActivity's fields from the component's bindings.
 */
package app.wallet.injection;

import com.dorbedex.rank.ui.WalletFollowActivity;

/**
 * Activity component entry point that fills WalletFollowActivity's injected fields.
 */
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WalletFollowActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WalletFollowActivityInjector {
    void inject(WalletFollowActivity activity);
}
