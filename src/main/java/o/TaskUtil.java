package o;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new TaskHolder on every get(), pulling one instance from each of the four
 * sources per call.
 */
public final class TaskUtil implements TypedProvider {
    private final InstanceSource<Executor> executor;
    private final InstanceSource<ListenerHandle> listener;
    private final InstanceSource<TaskApiCall> call;
    private final InstanceSource<ValueProvider> valueProvider;

    public TaskUtil(
            InstanceSource<Executor> executor,
            InstanceSource<ListenerHandle> listener,
            InstanceSource<TaskApiCall> call,
            InstanceSource<ValueProvider> valueProvider) {

        this.executor = executor;
        this.listener = listener;
        this.call = call;
        this.valueProvider = valueProvider;
    }

    /**
     * The sources are resolved at call time, left to right, so each holder gets whatever the
     * sources supply at that moment.
     */
    public TaskHolder buildHolder() {
        return newHolder(
                executor.get(),
                listener.get(),
                call.get(),
                valueProvider.get());
    }

    public static TaskUtil create(
            InstanceSource<Executor> executor,
            InstanceSource<ListenerHandle> listener,
            InstanceSource<TaskApiCall> call,
            InstanceSource<ValueProvider> valueProvider) {
        return new TaskUtil(executor, listener, call, valueProvider);
    }

    /**
     * For callers that already hold resolved values; this path bypasses the sources.
     */
    public static TaskHolder newHolder(
            Executor executor,
            ListenerHandle listener,
            TaskApiCall call,
            ValueProvider valueProvider) {
        return new TaskHolder(executor, listener, call, valueProvider);
    }

    @Override
    public Object get() {
        return buildHolder();
    }
}
