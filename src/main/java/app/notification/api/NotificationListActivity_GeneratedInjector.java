/*
 * Each activity component Hilt builds implements this interface, so inject, given a
 * NotificationListActivity, writes that activity's injected members using the bindings of that
 * component.
 */
package app.notification.api;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.dorbedex.notification.NotificationListActivity.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public abstract interface NotificationListActivity_GeneratedInjector {

    /** Entry point through which the activity component fills this activity's injected fields. */
    public abstract void inject(com.dorbedex.notification.NotificationListActivity activity);
}
