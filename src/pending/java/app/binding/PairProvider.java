/*
 * Supplies a FooterState built from a header value and a secondary value, each fetched from its
 * provider on every get call. The three constructors fill the same two fields in different ways.
 */
package app.binding;

import backing.BackingStore;
import di.Provider;
import app.util2.FooterState;
import app.util2.HeaderState2;
import state.SecondaryState;

import java.util.Collections;
import java.util.HashMap;

public final class PairProvider implements Provider {
  public final Object secondaryProvider;

  public final Object headerProvider;

  public PairProvider(Object headerProvider, Object secondaryProvider) {
    this.headerProvider = headerProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public final Object get() {
    // Needs both fields to be Providers; the header value is fetched first.
    return new FooterState((HeaderState2) ((Provider) headerProvider).get(), (SecondaryState) ((Provider) secondaryProvider).get());
  }

  // Takes the two values in swapped order; the last argument is not used.
  public PairProvider(Object secondaryProvider, Object headerProvider, int variant) {
    this.secondaryProvider = secondaryProvider;
    this.headerProvider = headerProvider;
  }

  /**
   * secondaryProvider holds a HashMap whose individual operations are synchronized, and
   * headerProvider holds the store.
   */
  public PairProvider(BackingStore store) {
    this.secondaryProvider = Collections.synchronizedMap(new HashMap<>());
    this.headerProvider = store;
  }
}
