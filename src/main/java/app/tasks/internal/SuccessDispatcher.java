/*
 * Adapts an OnSuccessListener into a completion listener that posts the task's result to an
 * executor only when the task succeeded. cancel clears the listener, so a post that has not yet
 * run does nothing.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import app.tasks.CompletionListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;

public final class SuccessDispatcher<TResult> implements CompletionListener<TResult> {
    private final Object lock = new Object();
    private Executor executor;
    private OnSuccessListener<TResult> listener;

    public SuccessDispatcher(Executor executor, OnSuccessListener<TResult> onSuccessListener) {
        this.listener = onSuccessListener;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Failed or canceled tasks are dropped without touching the executor.
        if (task.isSuccessful() && !task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // onSuccess runs while this lock is held. A concurrent cancel therefore waits
                    // for a running callback to finish, and a cancel that happens first suppresses
                    // the callback.
                    synchronized (lock) {
                        if (listener != null) {
                            listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
