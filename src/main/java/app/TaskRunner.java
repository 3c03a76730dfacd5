/*
 * Runs work off the calling thread. submit runs a Callable on an executor and posts its result to
 * a consumer through the Handler from HandlerProvider. invokeWithTimeout blocks for a result up to
 * a limit in milliseconds. newPool builds a one-worker pool whose threads share one name and take
 * a fixed priority when each thread starts.
 */
package app;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class TaskRunner {
    static <T> void submit(Executor executor, Callable<T> callable, androidx.core.util.Consumer<T> consumer) {
        executor.execute(new CallbackTask<>(HandlerProvider.getHandler(), callable, consumer));
    }

    /**
     * Failures take two forms. A call that throws comes back as a RuntimeException wrapping the
     * ExecutionException. Both interruption and timeout come back as InterruptedException, with
     * the message "timeout" for a timeout. The future is not cancelled on timeout, so the task may
     * keep running in the pool.
     */
    static <T> T invokeWithTimeout(ExecutorService executorService, Callable<T> callable, int i) throws InterruptedException {
        Future<T> future = executorService.submit(callable);
        try {
            return future.get((long) i, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw e;
        } catch (TimeoutException e) {
            throw new InterruptedException("timeout");
        }
    }

    static ThreadPoolExecutor newPool(String str, int i, int i2) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(str, i);
        // With core size 0, a maximum of 1 and an unbounded deque, at most one worker runs and
        // queued tasks wait their turn. i2 is the idle time in ms before that worker exits.
        // allowCoreThreadTimeOut throws IllegalArgumentException unless i2 is positive.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, (long) i2, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    static class CallbackTask<T> implements Runnable {
        private Callable<T> callable;
        private Handler handler;
        private androidx.core.util.Consumer<T> consumer;

        CallbackTask(Handler handler, Callable<T> callable, androidx.core.util.Consumer<T> consumer) {
            this.callable = callable;
            this.consumer = consumer;
            this.handler = handler;
        }

        @Override
        public void run() {
            T result = null;
            try {
                result = this.callable.call();
            } catch (Exception e) {
                // A failed call delivers null to the consumer.
            }
            // The values go into final locals so the posted Runnable can capture them. The
            // consumer then runs on the handler's thread, not on the worker thread.
            final androidx.core.util.Consumer<T> target = this.consumer;
            final T value = result;
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    target.accept(value);
                }
            });
        }
    }

    static class NamedThreadFactory implements ThreadFactory {
        private String name;
        private int priority;

        static class PriorityThread extends Thread {
            private final int priority;

            PriorityThread(Runnable runnable, String str, int i) {
                super(runnable, str);
                this.priority = i;
            }

            @Override
            public void run() {
                // setThreadPriority acts on the calling thread, so it has to run here on the new
                // thread itself, before the task starts.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
            }
        }

        NamedThreadFactory(String str, int i) {
            this.name = str;
            this.priority = i;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Each thread made by one factory gets the same name and priority.
            return new PriorityThread(runnable, this.name, this.priority);
        }
    }
}
