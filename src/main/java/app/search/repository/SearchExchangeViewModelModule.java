/*
 * Registers the exchange search view model with Hilt through two nested modules. One adds its
 * class name to the key set in the activity-retained component. The other binds the view model
 * into the string-keyed ViewModel map in the view model component. Hilt checks the key set to
 * recognise a requested class, then takes the instance from the map under the same name.
 */
package app.search.repository;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import com.dorbedex.search.model.SearchExchangeViewModel;

@OriginatingElement(
    topLevelClass = SearchExchangeViewModel.class
)
public final class SearchExchangeViewModelModule {
  private SearchExchangeViewModelModule() {
  }

  @Module
  @InstallIn( ActivityRetainedComponent.class
  )
  public static final class SearchExchangeViewModelClassName {
    private SearchExchangeViewModelClassName() {
    }

    // Registers the view model's class name as a key of the Hilt view model map.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String className() {
      // This string must equal the @StringKey below and the view model's fully qualified name, or
      // Hilt cannot match a request to the map entry.
      return "com.dorbedex.search.model.SearchExchangeViewModel";
    }
  }

  @Module
  @InstallIn( ViewModelComponent.class
  )
  public static abstract class SearchExchangeViewModelBinding {
    @IntoMap
    @StringKey("com.dorbedex.search.model.SearchExchangeViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(SearchExchangeViewModel viewModel);
  }
}
