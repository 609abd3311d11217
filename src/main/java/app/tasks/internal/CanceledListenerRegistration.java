/*
 * Adapts an OnCanceledListener to CompletionListener. On completion it forwards only a canceled
 * outcome, through the given executor, unless cancel() came first.
 */
package app.tasks.internal;

import java.util.concurrent.Executor;

import app.tasks.CompletionListener;
import app.tasks.OnCanceledListener;
import app.tasks.Task;

public final class CanceledListenerRegistration<TResult> implements CompletionListener<TResult> {
    
    private final Object lock = new Object();
    
    /**
     * Set to null by cancel() and read only while holding lock.
     */
    private OnCanceledListener onCanceledListener;
    
    private Executor executor;
    
    public CanceledListenerRegistration(Executor executor, OnCanceledListener onCanceledListener) {
        this.onCanceledListener = onCanceledListener;
        this.executor = executor;
    }
    
    @Override
    public final void cancel() {
        
        // Once this returns, the listener can no longer be invoked, since the check and the call
        // share this lock.
        synchronized (lock) {
            onCanceledListener = null;
        }
    }
    
    @Override
    public final void onComplete(Task<TResult> task) {
        // Only cancellation is forwarded; successful or failed completions are ignored.
        if (task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // The listener runs while the lock is held, so a cancel() on another thread
                    // waits until it returns; a cancel() from inside the listener goes through
                    // because Java monitors are reentrant.
                    synchronized (lock) {
                        if (onCanceledListener != null) {
                            onCanceledListener.onCanceled();
                        }
                    }
                }
            });
        }
    }
}
