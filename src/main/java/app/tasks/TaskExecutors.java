/*
 * Gives every caller the same three executors, created once by a private singleton when the class
 * initializes: a background pool, one that runs work inline on the calling thread, and one from
 * the internal main-thread factory. Tasks takes its background and inline executors from here for
 * its submit methods.
 */
package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Provides the executors used to run tasks.
 *
 */
public final class TaskExecutors {

    /**
     * Built eagerly during class initialization, so every getter returns an executor that already
     * exists.
     */
    private static final TaskExecutors INSTANCE = new TaskExecutors();
    private final ExecutorService backgroundExecutor;
    private final Executor directExecutor;
    private final Executor uiExecutor;

    private TaskExecutors() {
        this.backgroundExecutor = app.tasks.internal.Executors.newBackgroundExecutor();
        this.directExecutor = new DirectExecutor();
        this.uiExecutor = app.tasks.internal.Executors.getMainThreadExecutor();
    }

    /** Returns an executor for background work. */
    public static ExecutorService getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    /** An executor which runs on the calling thread. */
    public static Executor getDirectExecutor() {
        return INSTANCE.directExecutor;
    }

    public static Executor getUiExecutor() {
        return INSTANCE.uiExecutor;
    }

    public static final class DirectExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            // Runs synchronously, so any exception the command throws propagates to the caller of
            // execute.
            command.run();
        }
    }
}
