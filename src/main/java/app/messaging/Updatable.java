/*
 * Generic one-method contract for receiving a new value of type T.
 */
package app.messaging;

public interface Updatable<T> {
  void update(T data);
}
