/*
 * Fixed-size thread pool whose work queue is a PriorityBlockingQueue, so waiting tasks leave in
 * the order compareTo defines. submit wraps a PriorityRunnable in a PriorityFutureTask and passes
 * it to execute. Ordering applies only while all threads are busy; otherwise a task starts at
 * once.
 */
package executor;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import priority.Priority;
import tasks.PriorityRunnable;

public final class PriorityThreadPool extends ThreadPoolExecutor {
  public PriorityThreadPool(int poolSize, BackgroundThreadFactory threadFactory) {
    // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows past
    // poolSize threads.
    super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS,
        new PriorityBlockingQueue<>(), threadFactory);
  }

  @Override
  public final Future<?> submit(Runnable task) {
    // The task must be a PriorityRunnable or the cast throws ClassCastException; every queued item
    // must also be a PriorityFutureTask, because compareTo casts the other item too.
    PriorityFutureTask futureTask = new PriorityFutureTask((PriorityRunnable) task);
    execute(futureTask);
    return futureTask;
  }

  public static final class PriorityFutureTask extends FutureTask<PriorityRunnable>
      implements Comparable {
    public final PriorityRunnable task;

    public PriorityFutureTask(PriorityRunnable runnable) {
      super(runnable, null);
      this.task = runnable;
    }

    // Higher priority first; equal priorities in ascending sequence order.
    @Override
    public final int compareTo(Object o) {
      PriorityFutureTask next = (PriorityFutureTask) o;
      Priority p1 = task.priority;
      Priority p2 = next.task.priority;
      // Equal priorities with sequences 3 and 5 give 3 - 5 = -2, so sequence 3 goes first;
      // priority ordinals 2 and 0 give 0 - 2 = -2, so the higher ordinal goes first.
      return (p1 == p2)
          ? task.sequence - next.task.sequence
          : p2.ordinal() - p1.ordinal();
    }
  }
}
