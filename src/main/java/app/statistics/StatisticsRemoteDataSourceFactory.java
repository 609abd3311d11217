package app.statistics;

import javax.inject.Provider;

import app.statistics.api.StatisticsApi;
import dagger.internal.Factory;

/**
 * Dagger factory that builds StatisticsRemoteDataSource from a StatisticsApi provider.
 */
public final class StatisticsRemoteDataSourceFactory implements Factory<StatisticsRemoteDataSource> {
    private final Provider<StatisticsApi> statisticsApiProvider;

    public StatisticsRemoteDataSourceFactory(Provider<StatisticsApi> provider) {
        this.statisticsApiProvider = provider;
    }

    public static StatisticsRemoteDataSourceFactory create(Provider<StatisticsApi> provider) {
        return new StatisticsRemoteDataSourceFactory(provider);
    }

    public static StatisticsRemoteDataSource newInstance(StatisticsApi statisticsApi) {
        return new StatisticsRemoteDataSource(statisticsApi);
    }

    /**
     * Builds a new data source on every call; any scoping has to come from the component.
     */
    @Override // javax.inject.Provider
    public StatisticsRemoteDataSource get() {
        return newInstance(this.statisticsApiProvider.get());
    }
}
