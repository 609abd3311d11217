/*
 * Registers the network switch view model with Hilt in two halves. KeyModule adds the class name
 * to the key set in the activity-retained component. BindsModule maps the same name to the view
 * model in the view model component. Hilt checks the key set to tell whether the view model is
 * injectable, and uses the map to build it.
 */
package app.mine.di;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = com.dorbedex.mine.ui.NetWorkSwitchViewModel.class)
public final class NetWorkSwitchViewModel_HiltModules {
    
    /**
     * The outer class only groups the two modules, and the private constructor keeps it from being
     * instantiated.
     */
    private NetWorkSwitchViewModel_HiltModules() {
        super();
    }
    
    /**
     * Lists this view model's key for Hilt. The string must equal the map key below exactly, or
     * the view model cannot be found.
     */
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        
        private KeyModule() {
            super();
        }
        
        @dagger.Provides
        @dagger.multibindings.IntoSet
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static java.lang.String key() {
            return "com.dorbedex.mine.ui.NetWorkSwitchViewModel";
        }
    }
    
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public static abstract class BindsModule {
        
        public BindsModule() {
            super();
        }
        
        /**
         * Puts the view model into the view model map under its class name, the same string as the
         * key set entry.
         */
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey(value = "com.dorbedex.mine.ui.NetWorkSwitchViewModel")
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract androidx.lifecycle.ViewModel binds(com.dorbedex.mine.ui.NetWorkSwitchViewModel viewModel);
    }
}
