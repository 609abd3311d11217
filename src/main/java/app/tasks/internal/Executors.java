/*
 * Supplies two kinds of executors: a new thread pool for background work, sized from the processor
 * count, and one shared executor that posts work to the Android main looper. Every call to
 * getMainThreadExecutor returns the same object, held by the single static instance.
 */
package app.tasks.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Executors {
    
    private static final Executors INSTANCE = new Executors();
    
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    
    public static final int corePoolSize = cpuCount + 1;
    /**
     * With 4 processors, corePoolSize is 5 and maxPoolSize is 9.
     */
    public static final int maxPoolSize = cpuCount * 2 + 1;
    
    private final Executor mainThreadExecutor = new MainThreadExecutor();
    
    public static ExecutorService newBackgroundExecutor() {
        // Because the queue is unbounded it never fills, so the pool stays at corePoolSize threads
        // and extra work waits in the queue.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Idle threads, core ones included, exit after one second.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
    
    public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }
    
    public final static class MainThreadExecutor implements Executor {
        
        private MainThreadExecutor() {}
        
        @Override
        public final void execute(Runnable command) {
            // Work is always queued for later, even when the caller is already on the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
