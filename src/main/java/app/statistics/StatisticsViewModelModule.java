/*
 * Registers StatisticsViewModel with Hilt's view model lookup through two nested modules. One
 * binds the view model into a string-keyed map in the view model component. The other adds the
 * same string to a key set in the activity-retained component. Changing one string without the
 * other would put the map and the key set out of step.
 */
package app.statistics;

import androidx.lifecycle.ViewModel;

import com.dorbedex.statistics.StatisticsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = StatisticsViewModel.class)
public final class StatisticsViewModelModule {
  private StatisticsViewModelModule() {}

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class ViewModelBindings {
    @IntoMap
    @StringKey(
        "com.dorbedex.statistics.StatisticsViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindStatisticsViewModel(StatisticsViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class StatisticsViewModelClassName {
    private StatisticsViewModelClassName() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideClassName() {
      // StatisticsClassNameProvider also reads this value, and it rejects a null return.
      return "com.dorbedex.statistics.StatisticsViewModel";
    }
  }
}
