package app.statistics;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that wraps a StatisticsRemoteDataSource in the StatisticsRepository facade.
 */
public final class StatisticsRepositoryFactory implements Factory<StatisticsRepository> {
    private final Provider<StatisticsRemoteDataSource> remoteDataSourceProvider;

    public StatisticsRepositoryFactory(Provider<StatisticsRemoteDataSource> provider) {
        this.remoteDataSourceProvider = provider;
    }

    public static StatisticsRepositoryFactory create(Provider<StatisticsRemoteDataSource> provider) {
        return new StatisticsRepositoryFactory(provider);
    }

    public static StatisticsRepository newInstance(StatisticsRemoteDataSource remoteDataSource) {
        return new StatisticsRepository(remoteDataSource);
    }

    /**
     * Fetches the remote data source from its provider and wraps it in a new instance on every call.
     */
    @Override // javax.inject.Provider
    public StatisticsRepository get() {
        return newInstance(this.remoteDataSourceProvider.get());
    }
}
