/*
 * Sets the appeal activity's injected service field. The graph builds this injector through
 * create, passing a service provider. injectMembers resolves the provider once and hands the
 * result to the static injectMineService. That static method can also be called directly with a
 * service already in hand.
 */
package app.mine.di;

/**
 * Fills the activity's mineService field; the field cannot be private, because it is assigned
 * directly from this class.
 */
public final class AppealActivity_MembersInjector implements dagger.MembersInjector<com.dorbedex.mine.ui.AppealActivity> {
    private final javax.inject.Provider<app.di.user.api.repository.MineService> mineServiceProvider;
    
    public AppealActivity_MembersInjector(javax.inject.Provider<app.di.user.api.repository.MineService> mineServiceProvider) {
        super();
        this.mineServiceProvider = mineServiceProvider;
    }
    
    /**
     * The annotation records the exact field this method assigns, so it must name the activity's
     * field as declared.
     */
    @dagger.internal.InjectedFieldSignature(value = "com.dorbedex.mine.ui.AppealActivity.mineService")
    public static final void injectMineService(com.dorbedex.mine.ui.AppealActivity activity,
    app.di.user.api.repository.MineService mineService) {
        activity.mineService = mineService;
    }
    
    public static final dagger.MembersInjector<com.dorbedex.mine.ui.AppealActivity> create(javax.inject.Provider<app.di.user.api.repository.MineService> mineServiceProvider) {
        return new AppealActivity_MembersInjector(mineServiceProvider);
    }
    
    @java.lang.Override()
    public void injectMembers(com.dorbedex.mine.ui.AppealActivity instance) {
        // Calls get() once per injection, so the provider's binding decides whether instances are
        // shared.
        injectMineService(instance, mineServiceProvider.get());
    }
}
