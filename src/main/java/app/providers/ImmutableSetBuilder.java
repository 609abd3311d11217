/*
 * Accumulates elements in a list, rejecting nulls as they arrive, then turns them into an
 * unmodifiable set. Callers start with withCapacity, chain add or addAll, and finish with build.
 */
package app.providers;

import dagger.internal.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Collects non-null contributions and builds an unmodifiable set from them. */
public final class ImmutableSetBuilder<T> {

  private static final String NULL_ELEMENT_MESSAGE = "Set contributions cannot be null";
  private final List<T> contents;

  private ImmutableSetBuilder(int capacity) {
    // Capacity only sizes the list at the start; adding more elements still works.
    contents = new ArrayList<>(capacity);
  }

  public static <T> ImmutableSetBuilder<T> withCapacity(int capacity) {
    return new ImmutableSetBuilder<>(capacity);
  }

  public ImmutableSetBuilder<T> add(T element) {
    contents.add(Preconditions.checkNotNull(element, NULL_ELEMENT_MESSAGE));
    return this;
  }

  /**
   * Every element is checked before any is added, so a null leaves the builder unchanged.
   */
  public ImmutableSetBuilder<T> addAll(Collection<? extends T> values) {
    for (T element : values) {
      Preconditions.checkNotNull(element, NULL_ELEMENT_MESSAGE);
    }
    contents.addAll(values);
    return this;
  }

  /**
   * Duplicates are kept in the list and collapse only here; adding "a" twice gives a two-item list
   * but a one-element HashSet.
   */
  public Set<T> build() {
    if (contents.isEmpty()) {
      return Collections.emptySet();
    } else if (contents.size() == 1) {
      return Collections.singleton(contents.get(0));
    }
    return Collections.unmodifiableSet(new HashSet<>(contents));
  }
}
