/*
 * Implements get() to return null on every call.
 */
package app.inject;

import app.provider.b_2;

public final class NullProvider implements b_2 {
  @Override
  public final Object get() {
    return null;
  }
}
