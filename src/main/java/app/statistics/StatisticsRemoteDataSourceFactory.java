package app.statistics;

import javax.inject.Provider;

import app.statistics.api.StatisticsApi;
import dagger.internal.Factory;

/**
 * Dagger factory that builds StatisticsRepository, the remote data source, from a StatisticsApi
 * provider.
 */
public final class StatisticsRemoteDataSourceFactory implements Factory<StatisticsRepository> {
    private final Provider<StatisticsApi> statisticsApiProvider;

    public StatisticsRemoteDataSourceFactory(Provider<StatisticsApi> provider) {
        this.statisticsApiProvider = provider;
    }

    public static StatisticsRemoteDataSourceFactory create(Provider<StatisticsApi> provider) {
        return new StatisticsRemoteDataSourceFactory(provider);
    }

    public static StatisticsRepository newInstance(StatisticsApi statisticsApi) {
        return new StatisticsRepository(statisticsApi);
    }

    /**
     * Builds a new repository on every call; any scoping has to come from the component.
     */
    @Override // javax.inject.Provider
    public StatisticsRepository get() {
        return newInstance(this.statisticsApiProvider.get());
    }
}
