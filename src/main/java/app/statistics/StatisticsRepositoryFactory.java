package app.statistics;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that wraps a StatisticsRepository in the StatisticsRepository2 facade.
 */
public final class StatisticsRepositoryFactory implements Factory<StatisticsRepository2> {
    private final Provider<StatisticsRepository> repositoryProvider;

    public StatisticsRepositoryFactory(Provider<StatisticsRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static StatisticsRepositoryFactory create(Provider<StatisticsRepository> provider) {
        return new StatisticsRepositoryFactory(provider);
    }

    public static StatisticsRepository2 newInstance(StatisticsRepository statisticsRepository) {
        return new StatisticsRepository2(statisticsRepository);
    }

    /**
     * Fetches the inner repository from its provider and wraps it in a new instance on every call.
     */
    @Override // javax.inject.Provider
    public StatisticsRepository2 get() {
        return newInstance(this.repositoryProvider.get());
    }
}
