/*
 * Creates threads that lower their own priority to Android's background level before running the
 * given task; if the priority cannot be set, the task still runs.
 */
package executor;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(final Runnable runnable) {
    Runnable wrapper = new Runnable() {
      @Override
      public final void run() {
        try {
          // This call changes the priority of the calling thread, so it has to run inside the
          // wrapper on the new thread and not in newThread.
          android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Throwable t) {
          // Priority could not be lowered; run the task anyway.
        }

        runnable.run();
      }
    };

    return new Thread(wrapper);
  }
}
