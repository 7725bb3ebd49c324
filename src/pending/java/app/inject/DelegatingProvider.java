/*
 * Provider whose delegate can be replaced after listeners are attached. NULL_PROVIDER serves as
 * the "not yet resolved" marker. Listeners added while the delegate is resolved are called at
 * once. Listeners added while it is unresolved are chained into listener under the object's lock.
 */
package app.inject;

import app.provider.Deferrable;
import app.provider.b_2;

public final class DelegatingProvider<T> implements b_2<T>, Deferrable<T> {
  public static final wg.r_2 deferredLock = new wg.r_2();
  public static final NullProvider NULL_PROVIDER = new NullProvider();
  public Deferrable.Listener<T> listener;
  public volatile b_2<T> delegate;

  public DelegatingProvider(wg.r_2 lock, b_2 delegate) {
    this.listener = lock;
    this.delegate = delegate;
  }

  /**
   * The fast path reads the volatile delegate without locking. The delegate is read again under
   * the lock, in case it was resolved in between.
   */
  public final void addListener(Deferrable.Listener<T> observer) {
    b_2<T> delegate = this.delegate;
    b_2<T> nullProvider = NULL_PROVIDER;
    if (delegate != nullProvider) {
      observer.onResolved(delegate);
      return;
    }
    b_2<T> resolved = null;
    synchronized (this) {
      delegate = this.delegate;
      if (delegate == nullProvider) {
        Listener<T> listener = this.listener;
        this.listener = new x3.c_2(listener, observer);
        delegate = null;
      } else {
        resolved = delegate;
      }
    }
    if (resolved != null) {
      // The callback runs outside the synchronized block, so the observer's code does not hold
      // this object's lock.
      observer.onResolved(delegate);
    }
  }

  @Override
  public final T get() {
    // Returns null while the delegate is still NULL_PROVIDER.
    return this.delegate.get();
  }
}
