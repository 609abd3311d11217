/*
 * Static entry points for creating, combining and blocking on tasks, mostly forwarding to the
 * internal Tasks class. The submit methods hand a callable and an executor from TaskExecutors to
 * one shared internal instance. The combining methods wrap varargs arrays in lists and forward to
 * the internal static helpers. Both await methods register one waiter for success, failure and
 * cancellation, then block off the UI thread until it fires and read the result.
 */
package app.tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Utility class for creating {@link Task} instances.
 */
public class Tasks {

    /**
     * Static and assigned at class load, so every submit overload shares this single instance.
     */
    private static app.tasks.internal.Tasks internalTasks = new app.tasks.internal.Tasks();

    public static <TResult> TResult await2(Task<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        // Checked first, before any listener is registered or any wait begins.
        app.tasks.internal.Tasks.assertNotOnMainThread("await must not be called on the UI thread");

        // A task that has already finished skips the waiter entirely, so even a zero timeout
        // returns its result at once.
        if (!task.isComplete()) {
            app.tasks.internal.Tasks.Waiter waiter = new app.tasks.internal.Tasks.Waiter<>();
            // One waiter listens for success, failure and cancellation, so any outcome opens the latch.
            task.addOnSuccessListener(waiter).addOnFailureListener(waiter).addOnCanceledListener(waiter);

            // A false return means no outcome arrived in time; for example, a 5-second timeout on
            // a task that needs 10 seconds throws here after about 5 seconds.
            if (!waiter.latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }

        // Reached only after the task has finished, either before the call or through the waiter.
        return app.tasks.internal.Tasks.waitForResult(task);
    }

    /**
     * Submit a callable task to background executor
     * @param task callable task
     * @param <TResult> task result type
     * @return task
     */
    public static <TResult> Task<TResult> submitBackground(Callable<TResult> task) {
        // Only the executor differs between the submit methods, so the executor passed to callOn
        // decides which thread runs the callable.
        return internalTasks.callOn(TaskExecutors.getBackgroundExecutor(), task);
    }


    /**
     * Submit a callable task to direct executor
     * @param task callable task
     * @param <TResult> task result type
     * @return task
     */
    public static <TResult> Task<TResult> submitDirect(Callable<TResult> task) {
        return internalTasks.callOn(TaskExecutors.getDirectExecutor(), task);
    }

    public static <TResult> Task<TResult> newTask() {
        app.tasks.internal.ManualTask<TResult> task = new app.tasks.internal.ManualTask<TResult>();
        task.trySetCanceled();
        return task;
    }

    public static <TResult> Task<TResult> submitOn(Executor executor, Callable<TResult> task) {
        return internalTasks.callOn(executor, task);
    }

    // returns a faulted task
    public static <TResult> Task<TResult> forException(Exception exception) {
        // The source is completed with the exception before its task is handed out, so the
        // returned task is already failed.
        TaskCompletionSource<TResult> taskCompletionSource = new TaskCompletionSource<>();
        taskCompletionSource.setException(exception);
        return taskCompletionSource.getTask();
    }



    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        return app.tasks.internal.Tasks.whenAll(tasks);
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return app.tasks.internal.Tasks.forResult(result);
    }

    public static <TResult> Task<List<TResult>> whenAllResult(
            Collection<? extends Task<TResult>> tasks) {
        return app.tasks.internal.Tasks.whenAllResult(tasks);
    }

    public static Task<Void> whenAllVarargs(Task<?>... tasks) {
        // Arrays.asList wraps the varargs array as a list view without copying, matching the
        // Collection overload.
        return app.tasks.internal.Tasks.whenAll(Arrays.asList(tasks));
    }

    public static <TResult> Task<List<TResult>> whenAllResultVarargs(Task<?>... tasks) {
        return app.tasks.internal.Tasks.whenAllResult(Arrays.asList(tasks));
    }

    public static Task<List<Task<?>>> whenAny(Collection<? extends Task<?>> tasks) {
        return app.tasks.internal.Tasks.whenAny(tasks);
    }

    public static Task<List<Task<?>>> whenAnyVarargs(Task<?>... tasks) {
        return app.tasks.internal.Tasks.whenAny(Arrays.asList(tasks));
    }

    public static <TResult> TResult awaitNoTimeout(Task<TResult> task)
            throws ExecutionException, InterruptedException {
        app.tasks.internal.Tasks.assertNotOnMainThread("await must not be called on the UI thread");
        // A finished task returns immediately, without adding any listeners.
        if (task.isComplete()) {
            return app.tasks.internal.Tasks.waitForResult(task);
        }

        app.tasks.internal.Tasks.Waiter waiter = new app.tasks.internal.Tasks.Waiter<>();

        task.addOnSuccessListener(waiter).addOnFailureListener(waiter).addOnCanceledListener(waiter);

        // There is no timeout here, so this thread stays blocked until the waiter fires or the
        // thread is interrupted.
        waiter.latch.await();
        return app.tasks.internal.Tasks.waitForResult(task);
    }
}
