/*
 * Exposes one shared, raw-typed Empty Holder, EMPTY, that can stand for any type argument.
 */
package holder;

public final class EmptyHolder<R> {
  public static final Empty EMPTY = new Empty<>();

  public static final class Empty<R> implements Holder<R> {
  }
}
