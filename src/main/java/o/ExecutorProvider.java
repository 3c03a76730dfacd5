/*
 * Supplies a shared ExecutorFactory through a volatile static field that starts as the thread-pool
 * default, read with get(). The default factory builds fixed-size pools whose threads exit after
 * 60 idle seconds. It hands them out wrapped so callers cannot reconfigure them.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the `ExecutorFactory` in use.
 */
public class ExecutorProvider {
    private static final ExecutorFactory DEFAULT = new ThreadPoolFactory();

    private static volatile ExecutorFactory instance = DEFAULT;

    public static ExecutorFactory get() {
        return instance;
    }

    /** Fixed number of threads; idle core threads time out. **/
    static class ThreadPoolFactory implements ExecutorFactory {
        private ThreadPoolFactory() {
        }

        public ExecutorService newExecutor(int nThreads, ThreadFactory threadFactory, ArrayUtils listener) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(nThreads, nThreads,
                    60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    threadFactory);
            // Core threads equal the maximum here and do not time out by default, so without this
            // an idle pool would keep nThreads threads alive indefinitely.
            executor.allowCoreThreadTimeOut(true);
            return Executors.unconfigurableExecutorService(executor);
        }

        @Override
        public ExecutorService newExecutor(ThreadFactory threadFactory, ArrayUtils listener) {
            // One thread, so tasks run one at a time in submission order.
            return newExecutor(1, threadFactory, listener);
        }
    }
}
