/*
 * Lazily creates one shared AppExecutors holding a ThreadPools; getInstance checks the field again
 * inside a lock on the class, so concurrent first callers build only one instance.
 */
package executor;

public final class AppExecutors {
  public static AppExecutors appExecutors;
  public final ThreadPools pools;

  public AppExecutors() {
    this.pools = new ThreadPools();
  }

  public static AppExecutors getInstance() {
    if (appExecutors == null) {
      synchronized (AppExecutors.class) {
        if (appExecutors == null) {
          appExecutors = new AppExecutors();
        }
      }
    }
    return appExecutors;
  }
}
