/*
 * A task whose outcome is set from outside by setResult, setException or trySetCanceled, where
 * only the first of these calls takes effect. Listeners registered before completion are queued
 * under one lock, and the setting thread runs them once through notifyListeners. Listeners added
 * afterwards are called at once on the adding thread, and each registration then decides whether
 * to call back and on which executor. The continuation methods create a new ManualTask and hook a
 * listener onto this one that completes it from the continuation's outcome. All state is guarded
 * by the lock object except the volatile canceled flag.
 */
package app.tasks.internal;

import android.app.Activity;

import com.huawei.hmf.tasks.a.g;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.tasks.CompletionListener;
import app.tasks.Continuation;
import app.tasks.OnCanceledListener;
import app.tasks.OnCompleteListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tasks.TaskExecutors;

public final class ManualTask<TResult> extends Task<TResult> {

    /**
     * Registrations waiting for completion, in order of addition. It is set to null after they are
     * notified, which is harmless because completed is already true and addListener never adds
     * again.
     */
    private List<CompletionListener<TResult>> listeners = new ArrayList<>();
    private TResult result;
    /**
     * Set once by whichever setter runs first; later setter calls return without changing result,
     * exception or canceled.
     */
    private boolean completed;
    private Exception exception;
    private final Object lock = new Object();
    /**
     * Volatile so that isCanceled can read it without taking the lock.
     */
    private volatile boolean canceled;

    @Override
    public final Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> onCompleteListener) {
        CompleteListenerRegistration<TResult> registration = new CompleteListenerRegistration<>(TaskExecutors.getUiExecutor(), onCompleteListener);
        // Activity overloads always deliver on the UI executor. The registration is passed to
        // g.cancelOnStop with the activity before it is added.
        g.cancelOnStop(activity, registration);
        return addListener(registration);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        return addListener(new CompleteListenerRegistration<>(executor, onCompleteListener));
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> onCompleteListener) {
        // Overloads without an executor default to TaskExecutors.getUiExecutor().
        return addOnCompleteListener(TaskExecutors.getUiExecutor(), onCompleteListener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener onFailureListener) {
        return addOnFailureListener(TaskExecutors.getUiExecutor(), onFailureListener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(Activity activity, OnFailureListener onFailureListener) {
        FailureListenerRegistration<TResult> registration = new FailureListenerRegistration<>(TaskExecutors.getUiExecutor(), onFailureListener);
        g.cancelOnStop(activity, registration);
        return addListener(registration);
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener onFailureListener) {
        return addListener(new FailureListenerRegistration<>(executor, onFailureListener));
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> onSuccessListener) {
        return addOnSuccessListener(TaskExecutors.getUiExecutor(), onSuccessListener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<TResult> onSuccessListener) {
        SuccessDispatcher<TResult> registration = new SuccessDispatcher<>(TaskExecutors.getUiExecutor(), onSuccessListener);
        g.cancelOnStop(activity, registration);
        return addListener(registration);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> onSuccessListener) {
        return addListener(new SuccessDispatcher<>(executor, onSuccessListener));
    }

    /**
     * The completion check and the enqueue happen in one lock hold, so a setter cannot slip in
     * between them and leave the listener neither queued nor called.
     */
    private Task<TResult> addListener(CompletionListener<TResult> completionListener) {
        boolean completed;
        synchronized (lock) {
            completed = isComplete();
            if (!completed) {
                listeners.add(completionListener);
            }
        }
        // Already complete: the listener is invoked right here, outside the lock, on the caller's
        // thread.
        if (completed) {
            completionListener.onComplete(this);
        }
        return this;
    }

    /**
     * Always called by a setter that already holds the lock, which is reentrant, so listeners run
     * in registration order on the setting thread. An exception from a listener stops the loop and
     * propagates out of the setter, with checked exceptions wrapped in RuntimeException.
     */
    private void notifyListeners() {
        synchronized (lock) {
            for (CompletionListener<TResult> completionListener : listeners) {
                try {
                    completionListener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            listeners = null;
        }
    }

    /**
     * Passing null still completes the task but leaves exception null. isSuccessful then reports
     * true and getResult returns a null result.
     */
    public final void setException(Exception e) {
        synchronized (lock) {
            if (completed) {
                return;
            }
            completed = true;
            this.exception = e;
            // Wakes any thread waiting on the lock monitor before the listeners run.
            lock.notifyAll();
            notifyListeners();
        }
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return;
            }
            completed = true;
            this.result = result;
            lock.notifyAll();
            notifyListeners();
        }
    }

    /**
     * Returns true only when this call made the transition, and false if any setter completed the
     * task first.
     */
    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            canceled = true;
            lock.notifyAll();
            notifyListeners();
        }
        return true;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        return continueWith(TaskExecutors.getUiExecutor(), continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        final ManualTask<TContinuationResult> task = new ManualTask<>();
        addOnCompleteListener(executor, new OnCompleteListener<TResult>() {
            @Override
            public void onComplete(Task<TResult> t) {
                // Cancellation is passed straight through without calling the continuation.
                if (t.isCanceled()) {
                    task.trySetCanceled();
                    return;
                }
                try {
                    task.setResult(continuation.then(t));
                } catch (Exception e) {
                    task.setException(e);
                }
            }
        });
        return task;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(final Continuation<TResult, Task<TContinuationResult>> continuation) {
        return continueWithTask(TaskExecutors.getUiExecutor(), continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, final Continuation<TResult, Task<TContinuationResult>> continuation) {
        final ManualTask<TContinuationResult> task = new ManualTask<>();
        addOnCompleteListener(executor, new OnCompleteListener<TResult>() {
            @Override
            public void onComplete(Task<TResult> t) {
                Task<TContinuationResult> otherTask;
                try {
                    otherTask = continuation.then(t);
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
                // A null return becomes an explicit failure, so the new task still completes.
                if (otherTask == null) {
                    task.setException(new NullPointerException("Continuation returned null"));
                } else {
                    // Registered with the default UI executor, whatever executor was given for the
                    // first stage.
                    otherTask.addOnCompleteListener(new OnCompleteListener<TContinuationResult>() {
                        @Override
                        public void onComplete(Task<TContinuationResult> tt) {
                            if (tt.isSuccessful()) {
                                task.setResult(tt.getResult());
                            } else if (tt.isCanceled()) {
                                task.trySetCanceled();
                            } else {
                                // For example, if the returned task fails with E, the new task
                                // fails with the same E.
                                task.setException(tt.getException());
                            }
                        }
                    });
                }
            }
        });
        return task;
    }

    /**
     * Completion is not checked. Before any setter runs, and after cancellation, this returns the
     * null result. A failure is always wrapped in RuntimeException.
     */
    @Override
    public final TResult getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final <X extends Throwable> TResult getResult(Class<X> cls) throws X {
        synchronized (lock) {
            // A failure of the requested type is rethrown unwrapped. For example, with cls set to
            // IOException.class, an IOException is thrown as is, but an IllegalStateException is
            // wrapped in RuntimeException.
            if (cls != null && cls.isInstance(exception)) {
                throw cls.cast(exception);
            } else if (exception != null) {
                throw new RuntimeException(exception);
            } else {
                return result;
            }
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // True only for a completed task that was neither canceled nor given a non-null
            // exception.
            return completed && !isCanceled() && exception == null;
        }
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        return onSuccessTask(TaskExecutors.getUiExecutor(), successContinuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, final SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        final ManualTask<TContinuationResult> task = new ManualTask<>();
        addOnSuccessListener(executor, new OnSuccessListener<TResult>() {
            @Override
            public void onSuccess(TResult result) {
                Task<TContinuationResult> otherTask;
                try {
                    otherTask = successContinuation.then(result);
                } catch (Exception e) {
                    task.setException(e);
                    return;
                }
                // A null result becomes an explicit failure so that the new task still completes.
                if (otherTask == null) {
                    task.setException(new NullPointerException("SuccessContinuation returned null"));
                } else {
                    otherTask.addOnCompleteListener(new OnCompleteListener<TContinuationResult>() {
                        @Override
                        public void onComplete(Task<TContinuationResult> tt) {
                            if (tt.isSuccessful()) {
                                task.setResult(tt.getResult());
                            } else if (tt.isCanceled()) {
                                task.trySetCanceled();
                            } else {
                                task.setException(tt.getException());
                            }
                        }
                    });
                }
            }
        });
        addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                task.setException(exception);
            }
        });
        // Without this listener, a canceled source would leave the new task pending, because the
        // success listener ignores canceled tasks.
        addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                task.trySetCanceled();
            }
        });
        return task;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener onCanceledListener) {
        return addListener(new CanceledListenerRegistration<>(executor, onCanceledListener));
    }

    @Override
    public final Task<TResult> addOnCanceledListener(OnCanceledListener onCanceledListener) {
        return addOnCanceledListener(TaskExecutors.getUiExecutor(), onCanceledListener);
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener onCanceledListener) {
        CanceledListenerRegistration<TResult> registration = new CanceledListenerRegistration<>(TaskExecutors.getUiExecutor(), onCanceledListener);
        g.cancelOnStop(activity, registration);
        return addListener(registration);
    }
}
