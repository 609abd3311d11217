/*
 * Registers the total search view model with Hilt through two nested modules. One contributes the
 * class name to the key set in the activity-retained component. The other binds the view model
 * into the string-keyed ViewModel map of the view model component. Both must use the same name for
 * Hilt's lookup to succeed.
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

import com.dorbedex.search.model.SearchTotalViewModel;

@OriginatingElement(
    topLevelClass = SearchTotalViewModel.class
)
public final class SearchTotalViewModelModule {
  private SearchTotalViewModelModule() {
  }

  @Module
  @InstallIn( ActivityRetainedComponent.class
  )
  public static final class SearchTotalViewModelClassName {
    private SearchTotalViewModelClassName() {
    }

    // Registers the view model's class name as a key of the Hilt view model map.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String className() {
      // Must stay identical to the @StringKey value below, since Hilt looks up the map entry with
      // the name it found in this key set.
      return "com.dorbedex.search.model.SearchTotalViewModel";
    }
  }

  @Module
  @InstallIn( ViewModelComponent.class
  )
  public static abstract class SearchTotalViewModelBinding {
    @IntoMap
    @StringKey("com.dorbedex.search.model.SearchTotalViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(SearchTotalViewModel viewModel);
  }
}
