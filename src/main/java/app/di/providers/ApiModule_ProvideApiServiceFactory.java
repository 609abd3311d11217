/*
 * Builds ApiService for Dagger. get() pulls Retrofit from the held provider and passes it to
 * provideService, which asks ApiModule.INSTANCE for the proxy. ApiModule's static apiService
 * binding calls provideService directly.
 */
package app.di.providers;

import javax.inject.Provider;

import app.common.repository.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for ApiService. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideApiServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideApiServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static ApiService provideService(Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException instead of returning null, so
        // this binding never yields null.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiService(retrofit));
    }

    @Override  public ApiService get() {
        return provideService(retrofitProvider.get());
    }
}
