/*
 * Hilt installs this interface in each fragment component; EntryPoints.get on such a component
 * returns it, and messageService then yields that component's MessageService binding.
 */
package app.notification.api;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.dorbedex.message.ui.HistoryNotificationFragment.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public abstract interface HistoryNotificationFragment_GeneratedInjector {

    /** The message service that the hot-coin history's injected field takes. */
    public abstract app.di.mine.api.remote.MessageService messageService();
}
