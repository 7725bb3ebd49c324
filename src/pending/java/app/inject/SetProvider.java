/*
 * Provider that builds a concurrent set from member providers on the first get() and returns
 * read-only views of it afterwards.
 */
package app.inject;

import app.provider.b_2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider<T> implements b_2 {
  public volatile Set<T> set;
  public volatile Set<b_2<T>> collectionProviders;

  /**
   * Called under the lock. Nulling collectionProviders afterwards means no member provider is
   * called a second time.
   */
  public final synchronized void drainProviders() {
    for (b_2<T> next : this.collectionProviders) {
      this.set.add(next.get());
    }
    collectionProviders = null;
  }

  @Override
  public final Object get() {
    if (set == null) {
      synchronized (this) {
        if (set == null) {
          // Built under double-checked locking on the volatile set field. Every get() returns an
          // unmodifiable view over the same set.
          set = Collections.newSetFromMap(new ConcurrentHashMap<>());
          drainProviders();
        }
      }
    }
    return Collections.unmodifiableSet(set);
  }

  public SetProvider() {
    // Always throws a NullPointerException.
    throw null;
  }

  public SetProvider(int i) {}
}
