/*
 * Builds NotificationService for Dagger. get() takes Retrofit from the held provider and hands it
 * to provideService, which has ApiModule.INSTANCE create the proxy. ApiModule's static
 * notificationService binding calls provideService directly, skipping this class's instance.
 */
package app.di.providers;

import javax.inject.Provider;

import app.notification.api.NotificationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for NotificationService. Every get() call fetches Retrofit and builds a new
 * instance, caching nothing.
 */
public final class ApiModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideNotificationServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideNotificationServiceFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideNotificationServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static NotificationService provideService(Retrofit retrofit) {
        // A null from the module ends in a NullPointerException here, never in a null binding.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNotificationService(retrofit));
    }

    @Override public NotificationService get() {
        return provideService(retrofitProvider.get());
    }
}
