/*
 * Contract behind the listener registrations that a task notifies.
 */
package app.tasks;

/**
 * A listener registered on a task: told once when the task completes, and silenced by cancel().
 */
public interface CompletionListener<TResult> {

    void onComplete(Task<TResult> task);

    void cancel();
}
