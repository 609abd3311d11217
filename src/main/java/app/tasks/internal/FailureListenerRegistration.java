/*
 * Adapts an OnFailureListener to CompletionListener. A failed completion reaches the listener with
 * the task's exception, through the executor, unless cancel() came first.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import app.tasks.CompletionListener;
import app.tasks.OnFailureListener;
import app.tasks.Task;

public final class FailureListenerRegistration<TResult> implements CompletionListener<TResult> {

    private final Object lock = new Object();
    private Executor executor;
    /**
     * Cleared by cancel() and read only under lock.
     */
    private OnFailureListener listener;

    public FailureListenerRegistration(
            Executor executor,
            OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Only failures are passed on; successful and canceled tasks schedule nothing.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }

        // The failure is reported on the executor's thread, not the thread that completed the
        // task.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Shares the lock with cancel(), so a cancel that returns first stops this
                // delivery.
                synchronized (lock) {
                    if (listener != null) {
                        // The exception is read when the runnable runs, not when the completion
                        // was reported. The listener runs under the lock, so a concurrent cancel()
                        // waits for it.
                        listener.onFailure(task.getException());
                    }
                }
            }
        });
    }
}
