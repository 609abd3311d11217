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
public final class NonaryServiceFactory implements Factory<NotificationService> {
    private final Provider<Retrofit> retrofitProvider;

    public NonaryServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static NonaryServiceFactory create(Provider<Retrofit> retrofit) {
        return new NonaryServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static NotificationService provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNotificationService(retrofit));
    }

    @Override public NotificationService get() {
        return provideService(retrofitProvider.get());
    }
}
