/*
 * Abstract contract for an asynchronous result, read through the status getters and observed
 * through listeners or chained through continuations. Every add method returns a Task so
 * registrations can be chained. continueWith, continueWithTask and onSuccessTask each return a new
 * task for the next step.
 */
package app.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/**
 * The pending or finished result of an operation. Listeners added without an executor run on the
 * UI executor; Activity-scoped ones also run there and are dropped when the activity stops.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    /**
     * X lets the caller name one Throwable type that the call may throw, so only that checked type
     * needs catching.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> cls) throws X;

    public abstract Exception getException();

    /**
     * Each listener kind has three overloads: the default executor, an Activity scope, or a given
     * Executor.
     */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCanceledListener(OnCanceledListener listener);

    public abstract Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    /**
     * The continuation returns a plain value, which becomes the new task's result.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation);

    /**
     * Here the continuation returns a task, so the next step can itself run asynchronously.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation);

    /**
     * Unlike continueWithTask, the continuation receives the result rather than the task.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> successContinuation);

    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation);
}
