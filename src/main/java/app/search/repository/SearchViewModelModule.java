/*
 * Registers the general search view model with Hilt. The activity-retained module adds its class
 * name to the key set, and the view model component module maps that name to the bound instance.
 * Hilt checks the set first and then reads the map with the same key.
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

import com.dorbedex.search.model.SearchViewModel;

@OriginatingElement(
    topLevelClass = SearchViewModel.class
)
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  @Module
  @InstallIn( ActivityRetainedComponent.class
  )
  public static final class SearchViewModelClassName {
    private SearchViewModelClassName() {
    }

    // Registers the view model's class name as a key of the Hilt view model map.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String className() {
      // Must match the @StringKey below exactly; a mismatch leaves the class recognised but with
      // no map entry to create it from.
      return "com.dorbedex.search.model.SearchViewModel";
    }
  }

  @Module
  @InstallIn( ViewModelComponent.class
  )
  public static abstract class SearchViewModelBinding {
    @IntoMap
    @StringKey("com.dorbedex.search.model.SearchViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(SearchViewModel viewModel);
  }
}
