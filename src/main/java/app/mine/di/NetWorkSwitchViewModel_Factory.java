/*
 * Builds the network switch view model for Hilt's view model component. The graph passes create a
 * provider of the common repository. get resolves that provider and hands the repository to the
 * view model's constructor through newInstance.
 */
package app.mine.di;

/**
 * Creates the view model from its repository. newInstance lets the view model be built without
 * going through a provider.
 */
public final class NetWorkSwitchViewModel_Factory implements dagger.internal.Factory<com.dorbedex.mine.ui.NetWorkSwitchViewModel> {
    /**
     * Held rather than resolved up front, so the repository is looked up only when a view model is
     * actually built.
     */
    private final javax.inject.Provider<app.common.repository.CommonRepository> commonRepositoryProvider;
    
    public NetWorkSwitchViewModel_Factory(javax.inject.Provider<app.common.repository.CommonRepository> commonRepositoryProvider) {
        super();
        this.commonRepositoryProvider = commonRepositoryProvider;
    }
    
    public static final app.mine.di.NetWorkSwitchViewModel_Factory create(javax.inject.Provider<app.common.repository.CommonRepository> commonRepositoryProvider) {
        return new NetWorkSwitchViewModel_Factory(commonRepositoryProvider);
    }
    
    public static final com.dorbedex.mine.ui.NetWorkSwitchViewModel newInstance(app.common.repository.CommonRepository commonRepository) {
        return new com.dorbedex.mine.ui.NetWorkSwitchViewModel(commonRepository);
    }
    
    @java.lang.Override()
    public com.dorbedex.mine.ui.NetWorkSwitchViewModel get() {
        // Each get() builds a new view model and asks the provider for the repository again.
        return newInstance(commonRepositoryProvider.get());
    }
}
