/*
 * Adapts an OnCompleteListener to CompletionListener. Every completion, whatever its outcome, goes
 * to the listener through the executor unless cancel() came first.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import app.tasks.CompletionListener;
import app.tasks.OnCompleteListener;
import app.tasks.Task;

public final class CompleteListenerRegistration<TResult> implements CompletionListener<TResult> {

    private final Object lock = new Object();
    /**
     * Set to null by cancel() and only read under lock.
     */
    private OnCompleteListener<TResult> listener;

    public Executor executor;
    public CompleteListenerRegistration(
            Executor executor,
            OnCompleteListener<TResult> listener) {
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
        // Delivery always goes through the executor, even for a finished task, so the listener
        // runs on the executor's thread.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Shares the lock with cancel(), so a cancel that returns first stops this
                // delivery.
                synchronized (lock) {
                    if (listener != null) {
                        // Called with the lock held, so a cancel() from another thread blocks
                        // until this returns.
                        listener.onComplete(task);
                    }
                }
            }
        });
    }
}
