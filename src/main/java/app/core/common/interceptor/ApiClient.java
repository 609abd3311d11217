/*
 * Fetches the Retrofit from the application's Hilt component on each call, so that component must
 * already exist; nothing is cached here.
 */
package app.core.common.interceptor;

import app.di.providers.ApiModule;
import common.lib.app.App;
import dagger.hilt.EntryPoints;
import retrofit2.Retrofit;

/**
 * The app's Retrofit (ApiModule's), for the holders that create their Rx services outside
 * injection.
 */
public final class ApiClient {
    private ApiClient() {
    }

    public static Retrofit retrofit() {
        return EntryPoints.get(App.getApplication(), ApiModule.Services.class).retrofit();
    }
}
