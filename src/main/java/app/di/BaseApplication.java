/*
 * Owns the single application-wide dependency component and injects the running application into
 * it at startup. The component manager builds the component from the supplier when it is first
 * asked for it. onCreate casts that component to AppInjector and injects fields before the
 * framework's own onCreate runs.
 */
package app.di;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import com.dorbedex.FxhApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Application base that owns the application-wide component and injects
 * {@link FxhApp} through {@link AppInjector} before {@code super.onCreate()} runs.
 */
public abstract class BaseApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
    /**
     * The supplier passes this application into the context module, so the component can provide
     * the application context.
     */
    private final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder()
                    .appModule(new ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        AppInjector injector = (AppInjector) generatedComponent();
        // The cast requires the running subclass to be FxhApp. Injecting before super.onCreate
        // means injected fields are ready for startup code.
        injector.inject((FxhApp) UnsafeCasts.unsafeCast(BaseApplication.this));
        super.onCreate();
    }
}
