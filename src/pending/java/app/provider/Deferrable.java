package app.provider;

public interface Deferrable<T> {

  public interface Listener<T> {
    /**
     * Receives the provider once it is available.
     */
    void onResolved(b_2<T> provider);
  }

}
