/*
 * Builds PlatformRepository objects for Dagger injection: create wraps a PlatformService provider,
 * and each get call takes a service from it and passes it to newInstance, so every call returns a
 * new repository.
 */
package app.platform.detail;

import app.platform.detail.api.PlatformService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlatformRepositoryFactory implements Factory<PlatformRepository> {

    private final Provider<PlatformService> provider;

    public PlatformRepositoryFactory(Provider<PlatformService> provider) {
        this.provider=provider;
    }

    public static PlatformRepositoryFactory create(Provider<PlatformService> provider) {
        return new PlatformRepositoryFactory(provider);
    }

    public static PlatformRepository newInstance(PlatformService platformService) {
        return new PlatformRepository(platformService);
    }

    @Override
    public PlatformRepository get() {
        // The provider is queried on every call, so whether repositories share a service depends
        // on how that provider is scoped.
        return newInstance(this.provider.get());
    }
}
