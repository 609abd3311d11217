/*
 * Static helpers for combining, awaiting and starting Task objects. whenAll registers one shared
 * listener, built with the task count, for success, failure and cancel on each input, and returns
 * a ManualTask; whenAllResult and whenAllTasks chain a continuation onto that task to build their
 * lists. whenAny adds a complete listener to each input. callOn runs a Callable on a given
 * executor and reports its outcome through a TaskCompletionSource.
 */
package app.tasks.internal;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.tasks.Continuation;
import app.tasks.OnCanceledListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskExecutors;

public final class Tasks {
    
    /**
     * A task that is not successful gives an ExecutionException wrapping getException(); otherwise
     * its result is returned.
     */
    public static <TResult> TResult waitForResult(Task<TResult> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
    
    public static <TResult> Task<List<TResult>> whenAllResult(final Collection<? extends Task<?>> tasks) {
        return whenAll(tasks).continueWith(new Continuation() {
            @Override
            public Object then(final Task task) throws Exception {
                
                final List<TResult> list = new ArrayList<>();
                
                // Results are read from the original input tasks in the collection's iteration
                // order, not from the continuation's argument.
                for (Task<?> t : tasks) {
                    //noinspection unchecked
                    list.add((TResult) t.getResult());
                }
                
                return list;
            }
        });
    }
    
    public static void assertNotOnMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
    
    public static Task<Void> whenAll(final Collection<? extends Task<?>> tasks) {
        // An empty collection gives an already successful task with a null result.
        if (tasks.isEmpty()) {
            return forResult(null);
        }
        
        // All null checks run before any listener is added, so a null element throws without
        // leaving listeners on earlier tasks.
        for (Task<?> task : tasks) {
            Objects.requireNonNull(task, "task can not is null");
        }
        
        final ManualTask<Void> manualTask = new ManualTask<>();
        
        final WhenAllListener completionListener = new WhenAllListener<>(tasks.size(), manualTask);
        
        for (Task<?> task : tasks) {
            // The direct executor runs the listener on the thread that completes each task.
            task.addOnSuccessListener(TaskExecutors.getDirectExecutor(), completionListener);
            task.addOnFailureListener(TaskExecutors.getDirectExecutor(), completionListener);
            task.addOnCanceledListener(TaskExecutors.getDirectExecutor(), completionListener);
        }
        
        return manualTask;
    }
    
    public final static class Waiter<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
        
        /**
         * With a count of one, the first outcome releases any waiter; later countDown calls have
         * no effect.
         */
        public final CountDownLatch latch = new CountDownLatch(1);
        
        @Override
        public final void onFailure(Exception e) {
            latch.countDown();
        }
        
        @Override
        public final void onSuccess(TResult tResult) {
            latch.countDown();
        }
        
        @Override
        public final void onCanceled() {
            latch.countDown();
        }
    }
    
    public static <TResult> Task<TResult> forResult(TResult result) {
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        
        tcs.setResult(result);
        
        return tcs.getTask();
    }
    
    public static Task<List<Task<?>>> whenAllTasks(final Collection<? extends Task<?>> tasks) {
        return whenAll(tasks).continueWith(new Continuation<Void, List<Task<?>>>() {
            @Override
            public List<Task<?>> then(Task<Void> task) {
                final List<Task<?>> list = new ArrayList<>(tasks.size());
                
                // The list holds every input task in iteration order, whatever each one's outcome.
                list.addAll(tasks);
                
                return list;
            }
        });
    }
    
    /**
     * Completes, with the tasks in iteration order, as soon as one of them completes (succeeds,
     * fails or is cancelled); the first outcome settles it.
     */
    public static Task<List<Task<?>>> whenAny(final Collection<? extends Task<?>> tasks) {
        // The copy is taken at call time and is the same list every listener passes on; with an
        // empty input it is returned at once.
        final List<Task<?>> list = new ArrayList<>(tasks);
        if (tasks.isEmpty()) {
            return forResult(list);
        }
        final ManualTask<List<Task<?>>> manualTask = new ManualTask<>();
        for (Task<?> task : tasks) {
            // The result does not say which task finished, so callers must inspect the tasks
            // themselves.
            task.addOnCompleteListener(TaskExecutors.getDirectExecutor(), t -> manualTask.setResult(list));
        }
        return manualTask;
    }
    
    public final <TResult> Task<TResult> callOn(final Executor executor, final Callable<TResult> callable) {
        final TaskCompletionSource<TResult> tcs = new TaskCompletionSource<>();
        
        try {
            // If execute itself throws, for example because the executor rejects the work, the
            // catch below fails the task instead of throwing to the caller.
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Any Exception from the callable becomes the task's failure; Errors are
                        // not caught.
                        tcs.setResult(callable.call());
                    } catch (Exception e1) {
                        tcs.setException(e1);
                    }
                }
            });
        } catch (Exception e) {
            tcs.setException(e);
        }
        
        return tcs.getTask();
    }
}
