/*
 * Wraps an optional Runnable so runOnce() executes it at most once; both methods lock the instance
 * so concurrent callers see a consistent done flag.
 */
package o;

/**
 * Runs a task at most once and records that it has been run.
 */
public class RunOnce {
    private boolean mDone = false;
    private Runnable mRunnable;

    protected RunOnce() {
    }

    protected RunOnce(Runnable runnable) {
        mRunnable = runnable;
    }

    public static RunOnce of(Runnable runnable) {
        return new RunOnce(runnable);
    }

    public static RunOnce empty() {
        return new RunOnce();
    }

    public void runOnce() {
        synchronized (this) {
            if (mRunnable != null) {
                mRunnable.run();
                mRunnable = null;
            }
            // Set even without a task, so an empty() instance reports done after its first call.
            mDone = true;
        }
    }

    public boolean isDone() {
        synchronized(this) {
            return mDone;
        }
    }
}
