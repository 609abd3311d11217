/*
 * Injects the notification repository into the push settings activity. The graph calls create with
 * a repository provider. For each activity instance, injectMembers resolves the provider once and
 * passes the result to the static injectNotifyRepository, which writes the field and can be used
 * without a provider. The injector holds only the provider and no per-activity state, so one
 * injector can serve many activities.
 */
package app.mine.di;

/**
 * Fills the activity's notifyRepository field; the field cannot be private, because it is assigned
 * directly from this class.
 */
public final class SettingPushActivity_MembersInjector implements dagger.MembersInjector<com.dorbedex.mine.ui.SettingPushActivity> {
    private final javax.inject.Provider<app.notification.api.NotificationRepository> notifyRepositoryProvider;
    
    public SettingPushActivity_MembersInjector(javax.inject.Provider<app.notification.api.NotificationRepository> notifyRepositoryProvider) {
        super();
        this.notifyRepositoryProvider = notifyRepositoryProvider;
    }
    
    /**
     * The signature names the field this method sets; keep it in step if the field is renamed.
     */
    @dagger.internal.InjectedFieldSignature(value = "com.dorbedex.mine.ui.SettingPushActivity.notifyRepository")
    public static final void injectNotifyRepository(com.dorbedex.mine.ui.SettingPushActivity activity,
    app.notification.api.NotificationRepository notifyRepository) {
        // A plain field write with no null check: whatever the provider returned is stored as is.
        activity.notifyRepository = notifyRepository;
    }
    
    public static final dagger.MembersInjector<com.dorbedex.mine.ui.SettingPushActivity> create(javax.inject.Provider<app.notification.api.NotificationRepository> notifyRepositoryProvider) {
        return new SettingPushActivity_MembersInjector(notifyRepositoryProvider);
    }
    
    @java.lang.Override()
    public void injectMembers(com.dorbedex.mine.ui.SettingPushActivity instance) {
        // Calls get() once per injection, so the repository binding decides whether instances are
        // shared.
        injectNotifyRepository(instance, notifyRepositoryProvider.get());
    }
}
