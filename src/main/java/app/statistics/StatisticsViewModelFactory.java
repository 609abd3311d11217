package app.statistics;

import com.dorbedex.statistics.StatisticsViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory that builds StatisticsViewModel from the StatisticsRepository2 provider.
 */
public final class StatisticsViewModelFactory implements Factory<StatisticsViewModel> {
    private final Provider<StatisticsRepository2> repository2Provider;

    public StatisticsViewModelFactory(Provider<StatisticsRepository2> provider) {
        this.repository2Provider = provider;
    }

    public static StatisticsViewModelFactory create(Provider<StatisticsRepository2> provider) {
        return new StatisticsViewModelFactory(provider);
    }

    /**
     * Static so the view model can be built directly, without going through a Provider.
     */
    public static StatisticsViewModel newInstance(StatisticsRepository2 statisticsRepository2) {
        return new StatisticsViewModel(statisticsRepository2);
    }

    /**
     * Every call returns a new view model.
     */
    @Override // javax.inject.Provider
    public StatisticsViewModel get() {
        return newInstance(this.repository2Provider.get());
    }
}
