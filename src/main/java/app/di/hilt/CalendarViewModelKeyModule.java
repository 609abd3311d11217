package app.di.hilt;

import app.hilt.processor.internal.aggregateddeps.InjectedViewModel;

/**
 * Puts the key module into ActivityRetainedComponent, which is referenced as a string.
 */
@InjectedViewModel(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dorbedex.coindetail.model.CalendarViewModel_HiltModules.KeyModule"
)
public class CalendarViewModelKeyModule {
}
