/*
 * Wraps a ManualTask so that producers settle it while consumers see only the Task that getTask()
 * returns.
 */
package app.tasks;

import app.tasks.internal.ManualTask;

/**
 * The producer side of a task: the first setResult or setException settles getTask().
 */
public class TaskCompletionSource<TResult> {

    /**
     * getTask() always returns this same instance.
     */
    private final ManualTask<TResult> task = new ManualTask<>();

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public Task<TResult> getTask() {
        return task;
    }
}
