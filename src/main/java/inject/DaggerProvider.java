package inject;

import dagger.internal.Provider;

/**
 * The provider type that the generated factories take: Dagger's own provider.
 */
public interface DaggerProvider<T> extends Provider<T> {
}
