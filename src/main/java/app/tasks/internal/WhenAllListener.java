/*
 * One instance takes success, failure and cancel callbacks, each counting one finished task under
 * lock. When the count reaches total, it settles resultTask, which carries only the outcome and
 * never a value.
 */
package app.tasks.internal;

import java.util.concurrent.ExecutionException;

import app.tasks.OnCanceledListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;

/**
 * Counts finished tasks and settles the result task once all of them are done.
 */
public final class WhenAllListener<TResult>
        implements OnCanceledListener,
        OnFailureListener,
        OnSuccessListener<TResult> {

    private final ManualTask<Void> resultTask;
    private final int total;
    private final Object lock = new Object();

    /**
     * count, canceled and exception change only under lock.
     */
    private int count;
    private boolean canceled;
    private Exception exception;

    /**
     * total is how many callbacks must arrive before resultTask settles.
     */
    public WhenAllListener(int total, ManualTask<Void> resultTask) {
        this.total = total;
        this.resultTask = resultTask;
    }

    /**
     * Must be called while holding lock.
     */
    private void checkDone() {
        // Settles on the callback that brings count to total; with total 3, that is the third
        // callback.
        if (count >= total) {
            // Any failure outranks any cancellation, and both outrank success, whatever order the
            // callbacks came in.
            if (exception != null) {
                // With total 3 and callbacks success, cancel, failure, the third call finds
                // exception set and fails resultTask with that failure as cause.
                resultTask.setException(new ExecutionException("a task failed", exception));
            } else if (canceled) {
                resultTask.trySetCanceled();
            } else {
                resultTask.setResult(null);
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized (lock) {
            count++;
            // A later failure replaces an earlier one as the reported cause.
            exception = e;
            checkDone();
        }
    }

    @Override
    public final void onSuccess(TResult result) {
        synchronized (lock) {
            count++;
            checkDone();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            count++;
            canceled = true;
            checkDone();
        }
    }
}
