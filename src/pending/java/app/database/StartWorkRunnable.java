/*
 * Waits for a given future, then starts the wrapper's worker and chains the worker's own future
 * into the wrapper's future.
 */
package app.database;

import concurrent.ListenableFuture;
import futures.WorkRequestResult;
import futures.WorkResultState;

public final class StartWorkRunnable implements Runnable {

    public final ListenableFuture resultFuture;
    public final WorkerWrapper wrapper;

    public StartWorkRunnable(WorkerWrapper wrapper, WorkRequestResult resultConverter) {
        this.wrapper = wrapper;
        this.resultFuture = resultConverter;
    }

    @Override
    public final void run() {
        WorkerWrapper worker = this.wrapper;

        // A wrapper future already cancelled stops here, so the worker is never started.
        if (worker.future.value instanceof WorkResultState.Cancellation) {
            return;
        }

        try {
            // get blocks until completion and throws on failure or cancellation; that skips
            // startWork and the failure is set as the wrapper's exception.
            this.resultFuture.get();
            androidx.work.n_2.d().a(WorkerWrapper.TAG, "Starting work for " + worker.workSpec.workerClassName);

            ListenableFuture f = this.wrapper.worker.startWork();
            this.wrapper.future.setFuture(f);

        } catch (Throwable t) {
            this.wrapper.future.setException(t);
        }
    }
}
