package app;

/**
 * Marks a scheduled task as cancelled; the executor checks it before running the task.
 */
public final class CancelToken {
    private volatile boolean cancelled;

    public static CancelToken create() {
        return new CancelToken();
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
