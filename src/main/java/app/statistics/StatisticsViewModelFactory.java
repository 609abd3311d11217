/*
 * Builds a StatisticsViewModel whenever get is called, by pulling a repository from the stored
 * provider and passing it to newInstance. The constructor and create only keep the provider, so
 * nothing is resolved before get runs.
 */
package app.statistics;

import com.dorbedex.statistics.StatisticsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds StatisticsViewModel from the StatisticsRepository provider.
 */
public final class StatisticsViewModelFactory implements Factory<StatisticsViewModel> {
    private final Provider<StatisticsRepository> repositoryProvider;

    public StatisticsViewModelFactory(Provider<StatisticsRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static StatisticsViewModelFactory create(Provider<StatisticsRepository> provider) {
        return new StatisticsViewModelFactory(provider);
    }

    public static StatisticsViewModel newInstance(StatisticsRepository repository) {
        return new StatisticsViewModel(repository);
    }

    @Override // javax.inject.Provider
    public StatisticsViewModel get() {
        // Nothing is cached here, so each call asks the provider again and returns a new view
        // model.
        return newInstance(this.repositoryProvider.get());
    }
}
