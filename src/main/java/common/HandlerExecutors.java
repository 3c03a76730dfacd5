/*
 * Adapts an Android Handler into an Executor: each submitted Runnable is posted to the handler's
 * queue, and a post that fails becomes a RejectedExecutionException.
 */
package common;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutors {
    public static Executor fromHandler(Handler handler) {
        return new HandlerExecutor(handler);
    }

    static class HandlerExecutor implements Executor {
        private final Handler handler;

        HandlerExecutor(Handler handler2) {
            this.handler = o.NullDefaults.checkNotNull(handler2);
        }

        @Override
        public void execute(Runnable runnable) {
            // Handler.post returns false when the message cannot be queued, as after its looper
            // quits, and that false becomes an exception so callers learn the task will not run.
            if (!this.handler.post(o.NullDefaults.checkNotNull(runnable))) {
                throw new RejectedExecutionException(this.handler + " is shutting down");
            }
        }
    }
}
