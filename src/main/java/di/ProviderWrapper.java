package di;

import javax.inject.Provider;

/**
 * Wraps a provider so that its value is created once, on the first get, and then shared.
 */
public final class ProviderWrapper<T> implements Provider<T> {
    private Provider<T> provider;
    private T value;
    private boolean created;

    private ProviderWrapper(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> ProviderWrapper<T> wrap(Provider<T> provider) {
        return new ProviderWrapper<>(provider);
    }

    @Override
    public synchronized T get() {
        if (!created) {
            value = provider.get();
            created = true;
            provider = null;
        }
        return value;
    }
}
