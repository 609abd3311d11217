/*
 * Callback for continueWith and continueWithTask; it receives the whole finished task.
 */
package app.tasks;

/**
 * Turns a finished task into the result of the next one; what it throws fails the next task.
 */
public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task) throws Exception;
}
