/*
 * Runs tasks on a given looper's thread, by default the main looper, and returns a token that can
 * cancel a task not yet started. get lazily builds one shared main-looper executor.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutors {
    public static class MainThreadExecutor implements CancellableExecutor {
        private final Looper looper;

        public MainThreadExecutor(Looper looper) {
            this.looper = looper;
        }

        @Override
        public CancelToken execute(final Runnable runnable) {
            final CancelToken token = CancelToken.create();
            // Posting returns at once, so the token reaches the caller before the task runs and
            // can still cancel it.
            new Handler(this.looper).post(new Runnable() {
                @Override
                public void run() {
                    // Skip the work if it was cancelled before the looper got to it.
                    if (!token.isCancelled()) {
                        runnable.run();
                    }
                }
            });
            return token;
        }
    }

    private static MainThreadExecutor instance;

    public static MainThreadExecutor create(Looper looper) {
        return new MainThreadExecutor(looper);
    }

    public static MainThreadExecutor get() {
        if (instance == null) {
            instance = create(Looper.getMainLooper());
        }
        return instance;
    }
}
