package app.di;

import com.dorbedex.FxhApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the singleton component injects {@link FxhApp}.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = FxhApp.class)
@GeneratedEntryPoint
public interface AppInjector {
    /**
     * Called from BaseApplication.onCreate before super.onCreate(), so FxhApp's injected fields
     * are set early.
     */
    void inject(FxhApp object);
}
