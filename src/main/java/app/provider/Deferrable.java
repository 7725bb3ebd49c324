/*
 * Callback contract through which a listener receives a resolved Firebase Provider.
 */
package app.provider;

import com.google.firebase.inject.Provider;

public interface Deferrable<T> {

  public interface Listener<T> {
    void onResolved(Provider<T> provider);
  }

}
