/*
 * Adds no caching or scoping: every get asks the wrapped provider again. The delegate is fixed at
 * construction; a null one is kept and only fails with NullPointerException when get runs.
 */
package app.providers;

import javax.inject.Provider;

/**
 * A provider that stands for another (as Dagger's delegate factory does): it hands on that one's
 * value, and getDelegate hands on the provider itself, so that MapProviderFactory.Builder.putAll
 * reads the map factory behind it.
 */
public final class DelegateFactory<T> implements Provider<T> {
    private final Provider<T> delegate;

    public DelegateFactory(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }

    public Provider<T> getDelegate() {
        return delegate;
    }
}
