/*
 * Supplies a single-worker background executor with a named, maximum-priority thread, and a
 * Handler that posts to the main looper, asynchronous from API 28 on.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ConcurrencyHelpers {
    public static ThreadPoolExecutor newExecutor(String str) {
        ThreadFactory factory = runnable -> newThread(str, runnable);
        // With core size 0, max 1 and an unbounded queue, at most one worker runs, tasks wait
        // behind it in order, and an idle worker ends after 15 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    static Thread newThread(String str, Runnable runnable) {
        Thread thread = new Thread(runnable, str);
        // Every thread from this factory gets the same name.
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }

    public static Handler getMainHandler() {
        // Handler.createAsync exists only from API 28, and its messages skip synchronization
        // barriers, so older devices get a plain main-looper Handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28.createAsyncHandler(Looper.getMainLooper());
        }
        return new Handler(Looper.getMainLooper());
    }

    static class Api28 {
        public static Handler createAsyncHandler(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
