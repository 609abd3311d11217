/*
 * Builds MessageService for Dagger. get() takes Retrofit from the held provider and hands it to
 * provideService, which has ApiModule.INSTANCE create the proxy. ApiModule's static messageService
 * binding calls provideService directly.
 */
package app.di.providers;

import javax.inject.Provider;

import app.di.mine.api.remote.MessageService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Dagger factory for MessageService. Every get() call fetches Retrofit and builds a new instance,
 * caching nothing.
 */
public final class ApiModule_ProvideMessageServiceFactory implements Factory<MessageService> {
    /**
     * Asked once for each get() call.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideMessageServiceFactory(Provider<Retrofit> retrofit) {
        retrofitProvider = retrofit;
    }

    public static ApiModule_ProvideMessageServiceFactory create(Provider<Retrofit> retrofit) {
        return new ApiModule_ProvideMessageServiceFactory(retrofit);
    }

    /**
     * Usable directly when a Retrofit is already at hand.
     */
    public static MessageService provideService(Retrofit retrofit) {
        // A null from the module ends in a NullPointerException here, never in a null binding.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMessageService(retrofit));
    }

    @Override public MessageService get() {
        return provideService(retrofitProvider.get());
    }
}
