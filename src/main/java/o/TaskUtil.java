/*
 * Wires an Executor, an EventStore, a WorkScheduler and a SynchronizationGuard into a
 * NotifierDispatcher. The four providers are stored as given and are not read at construction,
 * only inside buildHolder, which get() delegates to. The static newHolder builds the same object
 * from values a caller already holds, and create is a static factory that matches the constructor.
 */
package o;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Provider that builds a new NotifierDispatcher on every get(), pulling one instance from each of
 * the four sources per call.
 */
public final class TaskUtil implements TypedProvider {
    private final Provider<Executor> executor;
    private final Provider<EventStore> listener;
    private final Provider<WorkScheduler> call;
    private final Provider<SynchronizationGuard> valueProvider;

    public TaskUtil(
            Provider<Executor> executor,
            Provider<EventStore> listener,
            Provider<WorkScheduler> call,
            Provider<SynchronizationGuard> valueProvider) {

        this.executor = executor;
        this.listener = listener;
        this.call = call;
        this.valueProvider = valueProvider;
    }

    /**
     * Argument order must match newHolder's parameters: Executor, EventStore, WorkScheduler, then
     * SynchronizationGuard. Each provider is asked again on every call.
     */
    public NotifierDispatcher buildHolder() {
        return newHolder(
                executor.get(),
                listener.get(),
                call.get(),
                valueProvider.get());
    }

    public static TaskUtil create(
            Provider<Executor> executor,
            Provider<EventStore> listener,
            Provider<WorkScheduler> call,
            Provider<SynchronizationGuard> valueProvider) {
        return new TaskUtil(executor, listener, call, valueProvider);
    }

    public static NotifierDispatcher newHolder(
            Executor executor,
            EventStore listener,
            WorkScheduler call,
            SynchronizationGuard valueProvider) {
        return new NotifierDispatcher(executor, listener, call, valueProvider);
    }

    /**
     * Callers that go through this method get a plain Object and must cast it to
     * NotifierDispatcher.
     */
    @Override
    public Object get() {
        return buildHolder();
    }
}
