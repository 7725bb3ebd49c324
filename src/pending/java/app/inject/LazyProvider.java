/*
 * Provider that calls its wrapped b_2 once, on the first get(), and caches the result. Later calls
 * return the cached value.
 */
package app.inject;

import app.provider.b_2;

public final class LazyProvider<T> implements b_2<T> {
  /**
   * A private sentinel object, so that a null result can be cached like any other value.
   */
  public static final Object UNINITIALIZED = new Object();
  public volatile b_2<T> provider;
  public volatile Object instance = UNINITIALIZED;

  public LazyProvider(b_2<T> provider) {
    this.provider = provider;
  }

  @Override
  public final T get() {
    T value;
    T current = (T) this.instance;
    Object uninitialized = UNINITIALIZED;
    if (current == uninitialized) {
      synchronized (this) {
        value = (T) this.instance;
        // Checked again under the lock, so that two racing callers invoke the provider at most
        // once. Clearing provider afterwards releases the reference.
        if (value == uninitialized) {
          value = this.provider.get();
          this.instance = value;
          this.provider = null;
        }
      }
      current = value;
    }
    return current;
  }
}
