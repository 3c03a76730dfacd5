/*
 * Provides the two executors a TaskExecutor must supply: a main-thread executor that posts each
 * runnable to a Handler on the main Looper, and a SerialExecutorImpl built around the executor
 * given to the constructor. getSerialTaskExecutor and getDelegate both return that one
 * SerialExecutorImpl, which is created once per DefaultTaskExecutor.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public class DefaultTaskExecutor implements TaskExecutor {
    private final Executor executor;
    private final SerialExecutorImpl delegate;
    final Handler mainHandler;

    @Override
    public SerialExecutor getSerialTaskExecutor() {
        return this.getDelegate();
    }

    public DefaultTaskExecutor(Executor taskExecutor) {
        super();
        // The Handler is bound to the main Looper explicitly, so posts reach the main thread
        // whichever thread constructs this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Runs each task on the main thread.
        this.executor = new Executor() {

            @Override
            public void execute(Runnable runnable) {
                DefaultTaskExecutor.this.mainHandler.post(runnable);
            }
        };
        // Background work goes to the executor passed in, wrapped in SerialExecutorImpl.
        this.delegate = new SerialExecutorImpl(taskExecutor);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return this.executor;
    }

    public SerialExecutorImpl getDelegate() {
        return this.delegate;
    }
}
