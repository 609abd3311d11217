/*
 * Hilt entry point for the network switch activity, installed in the activity component. The
 * component implements inject and calls it to fill that activity's injected fields.
 */
package app.mine.di;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.dorbedex.mine.ui.NetWorkSwitchActivity.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public abstract interface NetWorkSwitchActivity_GeneratedInjector {
    
    /**
     * Entry point through which the activity component fills this activity's injected fields.
     */
    public abstract void inject(com.dorbedex.mine.ui.NetWorkSwitchActivity activity);
}
