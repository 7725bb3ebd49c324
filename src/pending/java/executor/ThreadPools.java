/*
 * Builds three executors that share one background thread factory: a CPU pool, a two-thread IO
 * pool and a main-thread executor.
 */
package executor;

public final class ThreadPools {
  /**
   * Twice the processor count plus one; with 4 processors this gives 9 threads.
   */
  public static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
  public final PriorityThreadPool cpuPool;
  public final PriorityThreadPool ioPool;
  public final MainThreadExecutor mainExecutor;

  public ThreadPools() {
    BackgroundThreadFactory threadFactory = new BackgroundThreadFactory();

    this.cpuPool = new PriorityThreadPool(POOL_SIZE, threadFactory);
    this.ioPool = new PriorityThreadPool(2, threadFactory);
    this.mainExecutor = new MainThreadExecutor();
  }
}
