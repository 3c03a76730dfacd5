/*
 * Runs the wrapped task after setting its thread to Android's background priority (10), which is
 * below the default priority.
 */
package o;

class PriorityRunnable implements Runnable {
    final Runnable delegate;
    final ResourceThreadFactory outer;

    PriorityRunnable(ResourceThreadFactory resourceThreadFactory, Runnable runnable) {
        this.outer = resourceThreadFactory;
        this.delegate = runnable;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(10);
        this.delegate.run();
    }
}
