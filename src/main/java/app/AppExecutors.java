/*
 * Hands out two shared executors: one passes each task to a cached thread pool, the other runs it
 * at once on the caller's thread.
 */
package app;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    private static final Executor BACKGROUND_POOL = Executors.newCachedThreadPool();
    private static final Executor BACKGROUND_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            BACKGROUND_POOL.execute(runnable);
        }
    };
    private static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            // Runs synchronously, so an exception thrown by the task reaches the caller of
            // execute.
            runnable.run();
        }
    };

    public static Executor backgroundExecutor() {
        return BACKGROUND_EXECUTOR;
    }

    public static Executor directExecutor() {
        return DIRECT_EXECUTOR;
    }
}
