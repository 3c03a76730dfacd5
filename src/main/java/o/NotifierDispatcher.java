/*
 * start hands dispatch to the injected executor and returns without waiting; dispatch loads the
 * active TransportContexts from the EventStore and asks the WorkScheduler to schedule each one,
 * all inside the SynchronizationGuard's critical section.
 */
package o;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class NotifierDispatcher {

  private final Executor executor;

  private final EventStore listener;

  private final WorkScheduler task;

  private final SynchronizationGuard valueProvider;

  @Inject
  NotifierDispatcher(
      Executor executor,
      EventStore listener,
      WorkScheduler task,
      SynchronizationGuard valueProvider) {
    this.executor = executor;
    this.listener = listener;
    this.task = task;
    this.valueProvider = valueProvider;
  }

  public void start() {
    executor.execute(this::dispatch);
  }

  void dispatch() {
    // Loading and scheduling run under one guard; the lambda returns null as its required result.
    valueProvider.runCriticalSection(
        () -> {
          // Each listed notifier gets task.schedule with 1, in the order loadActiveContexts returns them.
          for (TransportContext notifier : listener.loadActiveContexts()) {
            task.schedule(notifier, 1);
          }
          return null;
        });
  }
}
