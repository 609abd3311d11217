/*
 * Has no OriginatingElement, unlike the notification injectors, and its single inject accepts only
 * PlatformDetailsActivity, filled from the calling activity component.
 */
package app.platform.bridge;

import com.dorbedex.platform.platFormDetail.ui.PlatformDetailsActivity;

/** Entry point through which the activity component fills the exchange detail screen. */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface PlatformDetailsInjector {
    void inject(PlatformDetailsActivity activity);
}
