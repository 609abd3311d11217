/*
 * Hilt installs this interface into the activity component, so that component must implement
 * inject. Calling it fills a WalletDetailsActivity's fields from the component's bindings.
 */
package app.wallet.injection;

import com.dorbedex.wallet.WalletDetailsActivity;

/**
 * Activity component entry point that fills WalletDetailsActivity's injected fields.
 */
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = WalletDetailsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WalletDetailsActivityInjector {
    void inject(WalletDetailsActivity activity);
}
