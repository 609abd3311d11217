/*
 * Keeps an unmodifiable key-to-provider map for factories that produce maps; subclasses must still
 * supply get. The nested Builder fills an insertion-ordered map one entry at a time with put, or
 * copies every entry of another factory with putAll.
 */
package app.providers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.DaggerCollections;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Base for factories of maps whose values are supplied by {@link Provider}s.
 */
public abstract class MapProviderFactory<K, V, V2>
    implements Factory<Map<K, V2>> {

  private final Map<K, Provider<V>> map;


  public MapProviderFactory(Map<K, Provider<V>> map) {
    // The unmodifiable wrapper is a view, so later changes to the caller's map still show through
    // here.
    this.map = Collections.unmodifiableMap(map);
  }

  /**
   * This static accessor lets Builder.putAll read another factory's private map; the raw types
   * drop generic checking.
   */
  public static Map mapOf(MapProviderFactory factory) {
    return factory.map;
  }

  public abstract static class Builder<K, V, V2> {

    public final LinkedHashMap<K, Provider<V>> map;

    public Builder(int size) {
      // A LinkedHashMap keeps entries in the order they were put, so iteration follows
      // registration order.
      this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    public Builder<K, V, V2> put(K key, Provider<V> providerOfValue) {
      // A null key or provider is rejected before anything is stored.
      map.put(
          Preconditions.checkNotNull(key, "key"),
          Preconditions.checkNotNull(providerOfValue, "provider"));
      return this;
    }

    /**
     * A later call wins on clashing keys. Any provider that is neither a DelegateFactory nor a
     * MapProviderFactory fails the cast.
     */
    public Builder<K, V, V2> putAll(Provider<Map<K, V2>> mapProviderFactory) {

      if (mapProviderFactory instanceof DelegateFactory) {
        // A delegate is unwrapped by recursing on its inner provider until a map factory is
        // reached.
        return putAll(((DelegateFactory) mapProviderFactory).getDelegate());
      } else {
        MapProviderFactory<K, V, V2> mapFactory = (MapProviderFactory<K, V, V2>)
            mapProviderFactory;
        // Entries are copied as they stand now, so keys added to the other factory afterwards do
        // not appear here.
        this.map.putAll(MapProviderFactory.mapOf(mapFactory));
        return this;
      }
    }
  }

  public final Map<K, Provider<V>> getMap() {
    return map;
  }
}
