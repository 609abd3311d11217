/*
 * Drives the Tasks API: submitting work to executors, settled tasks, combinators, blocking awaits,
 * listeners and continuations. Direct-executor callbacks run on the completing thread during
 * setResult, so they can be asserted at once. Plain and activity-scoped listeners are posted to
 * the main looper and run only when it is idled. Work on background threads is waited for with
 * await before results are read.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static standin.AppServer.await;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.tasks.internal.ManualTask;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * Shared by the tests that need a callback run synchronously on whichever thread completes the
     * task.
     */
    private final Executor direct = TaskExecutors.getDirectExecutor();

    @Test
    public void submitRunsOnBackgroundDirectAndCustomExecutors() throws Exception {
        final Thread caller = Thread.currentThread();
        // The callable reports whether it runs on a thread other than the test's. The test waits
        // for completion before reading the result.
        Task<Boolean> background = Tasks.submitBackground(() -> Thread.currentThread() != caller);
        await(background::isComplete);
        assertTrue(background.getResult());

        // The direct submit has already finished when it returns, so the result can be read
        // without waiting.
        assertEquals("direct", Tasks.submitDirect(() -> "direct").getResult());

        List<Runnable> queued = new ArrayList<>();
        // This executor only queues the work, so the task stays incomplete until the queued
        // runnable is run by hand. The thrown IOException then becomes the task's exception.
        Task<Integer> custom = Tasks.submitOn(queued::add, () -> { throw new IOException("bad"); });
        assertFalse(custom.isComplete());
        queued.get(0).run();
        assertEquals("bad", custom.getException().getMessage());
    }

    @Test
    public void forResultAndForExceptionAreSettledTasks() {
        Task<String> ok = Tasks.forResult("a");
        assertTrue(ok.isSuccessful());
        assertEquals("a", ok.getResult());

        IOException e = new IOException("no");
        Task<String> failed = Tasks.forException(e);
        assertTrue(failed.isComplete());
        assertFalse(failed.isSuccessful());
        assertSame(e, failed.getException());
        try {
            // getResult with an exception class rethrows the task's own exception instance when it
            // is of that class.
            failed.getResult(IOException.class);
            fail();
        } catch (IOException thrown) {
            assertSame(e, thrown);
        }
    }

    @Test
    public void whenAllAndWhenAllResultWaitForEveryTaskWhenAnyForTheFirst() throws Exception {
        TaskCompletionSource<Integer> first = new TaskCompletionSource<>();
        TaskCompletionSource<Integer> second = new TaskCompletionSource<>();
        List<Task<Integer>> tasks = Arrays.asList(first.getTask(), second.getTask());
        Task<Void> all = Tasks.whenAll(tasks);
        Task<List<Integer>> results = Tasks.whenAllResult(tasks);
        // The varargs whenAny is built from the same two tasks as the list.
        Task<List<Task<?>>> any = Tasks.whenAnyVarargs(first.getTask(), second.getTask());

        first.setResult(1);
        // whenAll is still pending while the second task is incomplete.
        assertFalse(all.isComplete());
        // whenAny completes with one task still pending
        assertFalse(second.getTask().isComplete());
        await(any::isComplete);
        // whenAny's result is the list of all input tasks, not just the one that finished.
        assertEquals(tasks, any.getResult());
        second.setResult(2);
        // whenAll completes as soon as the last input settles, so no wait is needed here.
        // whenAllResult is awaited, and its results come in input order, [1, 2].
        assertTrue(all.isSuccessful());
        await(results::isComplete);
        assertEquals(Arrays.asList(1, 2), results.getResult());
    }

    @Test
    public void whenAllFailsOnAFailureIsCanceledOnACancelAndIsDoneForNoTasks() {
        IOException e = new IOException("no");
        // Tasks.newTask() gives a canceled task, as the next assertion shows. Alongside a failure,
        // the combined task fails rather than cancels, and the failure arrives wrapped in
        // ExecutionException with e as its cause.
        Task<Void> failed = Tasks.whenAllVarargs(Tasks.forResult(1), Tasks.newTask(), Tasks.forException(e));
        assertTrue(failed.getException() instanceof ExecutionException);
        assertSame(e, failed.getException().getCause());

        Task<Void> canceled = Tasks.whenAllVarargs(Tasks.forResult(1), Tasks.newTask());
        // Without a failure, one canceled input makes the combined task canceled.
        assertTrue(canceled.isCanceled());

        // With no inputs, whenAll succeeds at once with a null result.
        Task<Void> none = Tasks.whenAll(Collections.<Task<?>>emptyList());
        assertTrue(none.isSuccessful());
        assertNull(none.getResult());
    }

    @Test
    public void awaitReturnsTheResultWithAndWithoutATimeout() throws Exception {
        final Task<String> slow = Tasks.submitBackground(() -> {
            Thread.sleep(100);
            return "late";
        });
        // Both waits run on background threads, because await is refused on the main thread. The
        // 5-second limit is well above the 100 ms sleep.
        Task<String> timed = Tasks.submitBackground(() -> Tasks.await2(slow, 5, TimeUnit.SECONDS));
        Task<String> untimed = Tasks.submitBackground(() -> Tasks.awaitNoTimeout(slow));
        await(timed::isComplete);
        await(untimed::isComplete);
        assertEquals("late", timed.getResult());
        assertEquals("late", untimed.getResult());
    }

    @Test
    public void awaitTimesOutThrowsOnCancelAndIsRefusedOnTheMainThread() throws Exception {
        Task<String> never = new TaskCompletionSource<String>().getTask();
        // This task is never completed, so the 50 ms wait ends in a TimeoutException, which
        // becomes the task's exception.
        Task<String> timed = Tasks.submitBackground(() -> Tasks.await2(never, 50, TimeUnit.MILLISECONDS));
        await(timed::isComplete);
        assertTrue(timed.getException() instanceof TimeoutException);

        ManualTask<String> canceledLater = new ManualTask<>();
        Task<String> untimed = Tasks.submitBackground(() -> Tasks.awaitNoTimeout(canceledLater));
        // The sleep gives the background wait time to start before the cancel. A cancel seen by
        // awaitNoTimeout surfaces as an ExecutionException.
        Thread.sleep(100);
        canceledLater.trySetCanceled();
        await(untimed::isComplete);
        assertTrue(untimed.getException() instanceof ExecutionException);

        try {
            // The test thread is Robolectric's main thread, so awaitNoTimeout throws
            // IllegalStateException even for a task that has already completed.
            Tasks.awaitNoTimeout(Tasks.forResult(1));
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void listenersRunInTheirThreeForms() {
        final List<String> calls = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ManualTask<String> ok = new ManualTask<>();
        ok.addOnSuccessListener(r -> calls.add("success " + r));
        ok.addOnSuccessListener(activity, r -> calls.add("activity success " + r));
        ok.addOnSuccessListener(direct, r -> calls.add("direct success " + r));
        ok.addOnCompleteListener(t -> calls.add("complete"));
        ok.addOnCompleteListener(activity, t -> calls.add("activity complete"));
        ok.addOnCompleteListener(direct, t -> calls.add("direct complete"));
        ok.addOnFailureListener(direct, ex -> calls.add("not a failure"));
        ok.setResult("a");
        // Only the direct listeners have run so far, in the order they were added. Success does
        // not call the failure listener.
        assertEquals(Arrays.asList("direct success a", "direct complete"), calls);

        ManualTask<String> failed = new ManualTask<>();
        failed.addOnFailureListener(ex -> calls.add("failure " + ex.getMessage()));
        failed.addOnFailureListener(activity, ex -> calls.add("activity failure"));
        failed.addOnFailureListener(direct, ex -> calls.add("direct failure"));
        failed.addOnSuccessListener(direct, r -> calls.add("not a success"));
        failed.setException(new IOException("no"));

        ManualTask<String> canceled = new ManualTask<>();
        canceled.addOnCanceledListener(() -> calls.add("canceled"));
        canceled.addOnCanceledListener(activity, () -> calls.add("activity canceled"));
        canceled.addOnCanceledListener(direct, () -> calls.add("direct canceled"));
        canceled.addOnFailureListener(direct, ex -> calls.add("not a failure"));
        // Cancel calls only canceled listeners, not failure ones.
        canceled.trySetCanceled();

        shadowOf(Looper.getMainLooper()).idle();
        // Direct listeners ran as each task settled. The posted ones run on idle in posting order:
        // all of the ok task's, then the failed task's, then the canceled task's. None of the "not
        // a" listeners appear.
        assertEquals(Arrays.asList("direct success a", "direct complete", "direct failure", "direct canceled",
                "success a", "activity success a", "complete", "activity complete",
                "failure no", "activity failure", "canceled", "activity canceled"), calls);
    }

    @Test
    public void aListenerAddedAfterCompletionStillRuns() {
        final List<String> calls = new ArrayList<>();
        // A listener added after completion still gets the result, posted to the main looper.
        Tasks.forResult("done").addOnSuccessListener(calls::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("done"), calls);
    }

    @Test
    public void anActivityListenerIsDroppedOnceItsActivityStops() {
        final List<String> calls = new ArrayList<>();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.getTask().addOnSuccessListener(controller.get(), calls::add);

        // Stopping the activity removes its scoped listener, so the later result is not delivered.
        controller.pause().stop();
        source.setResult("late");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void continueWithContinueWithTaskAndOnSuccessTaskChainTasks() throws Exception {
        Task<Integer> two = Tasks.forResult(2);
        // Without an executor, continueWith runs asynchronously and has to be awaited: 2 * 10 =
        // 20. The continuations on the direct executor are already done: 2 + 1 = 3 and "v2".
        Task<Integer> times = two.continueWith(t -> t.getResult() * 10);
        Task<Integer> plus = two.continueWithTask(direct, t -> Tasks.forResult(t.getResult() + 1));
        Task<String> named = two.onSuccessTask(direct, r -> Tasks.forResult("v" + r));
        await(times::isComplete);
        assertEquals(Integer.valueOf(20), times.getResult());
        assertEquals(Integer.valueOf(3), plus.getResult());
        assertEquals("v2", named.getResult());

        IOException e = new IOException("no");
        // onSuccessTask skips its function on a failed task and passes on the same exception
        // instance, without wrapping it.
        Task<String> skipped = Tasks.<Integer>forException(e).onSuccessTask(r -> Tasks.forResult("never"));
        // continueWith on a canceled task makes its own task canceled, and the function's 1 never
        // becomes a result.
        Task<Integer> canceled = Tasks.<Integer>newTask().continueWith(direct, t -> 1);
        await(skipped::isComplete);
        assertSame(e, skipped.getException());
        assertTrue(canceled.isCanceled());
    }
}
