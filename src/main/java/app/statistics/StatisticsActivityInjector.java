/*
 * Hilt entry point on the activity component; each method injects the members of one of the two
 * statistics activities named here.
 */
package app.statistics;

/**
 * Entry point through which the activity component fills the statistics screens, so that their
 * view models come through Hilt's factory and their fragments find an injected activity.
 */
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface StatisticsActivityInjector {
    void injectFiltrationCoinActivity(com.dorbedex.statistics.FiltrationCoinActivity activity);

    void injectTrendPanOptionActivity(com.dorbedex.statistics.TrendPanOptionActivity activity);
}
