/*
 * Generated Hilt entry point tied to MainActivity; the activity component implements it, so inject
 * runs with activity-level bindings in reach.
 */
package app.di;

/**
 * OriginatingElement links this interface to MainActivity so Hilt processes both together.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.dorbedex.MainActivity.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public abstract interface MainActivityInjector {

    /**
     * Entry point through which the activity component fills the launcher, so that its tabs'
     * injected fragments find an injected activity.
     */
    public abstract void inject(com.dorbedex.MainActivity activity);
}
