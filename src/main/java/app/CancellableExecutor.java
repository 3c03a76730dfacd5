package app;

/**
 * Runs a task later and returns a token that can cancel it before it runs.
 */
public interface CancellableExecutor {
    CancelToken execute(Runnable runnable);
}
