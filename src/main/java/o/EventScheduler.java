/*
 * Hands an event to a named backend on a background executor. It looks up the backend by the
 * context's backend name, lets that backend decorate the event, then stores the result and
 * registers work for its context. The store and the work registration run together inside the
 * synchronization guard's critical section, with decoration done before it. The caller learns the
 * outcome only through the callback, because schedule itself returns as soon as the task is
 * queued.
 */
package o;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

public class EventScheduler implements Scheduler {

  /**
   * The logger is named after TransportRuntime, so its warnings appear under that class's name
   * rather than this one.
   */
  private static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
  private final Executor executor;
  private final BackendRegistry transportRegistry;
  private final WorkScheduler recorder;
  private final EventStore store;
  /**
   * Used only to run persist and work registration as one critical section.
   */
  private final SynchronizationGuard valueProvider;

  @Inject
  public EventScheduler(Executor executor,
      BackendRegistry transportRegistry,
      WorkScheduler recorder,
      EventStore store,
      SynchronizationGuard valueProvider) {
    this.executor = executor;
    this.transportRegistry = transportRegistry;
    this.recorder = recorder;
    this.store = store;
    this.valueProvider = valueProvider;
  }

  @Override
  public void schedule(
      TransportContext event, EventInternal payload, TransportScheduleCallback callback) {
    // schedule returns at once. The callback receives null on success, or the exception on
    // failure.
    executor.execute(() -> {
      try {
        // Backends are keyed by the name carried in the transport context.
        TransportBackend backend = transportRegistry.get(event.getBackendName());
        // An unknown backend is reported through the callback as IllegalArgumentException instead
        // of being thrown, since nothing outside the executor task could catch it.
        if (backend == null) {
          var m = String.format(
              "Transport backend '%s' is not registered", event.getBackendName());
          logger.warning(m);
          callback.onSchedule(new IllegalArgumentException(m));
          return;
        }
        EventInternal eventFinal = backend.decorate(payload);
        // Encoding happens before the transaction. Only persist and record run inside
        // valueProvider.runCriticalSection.
        valueProvider.runCriticalSection(() -> {
          store.persist(event, eventFinal);
          // Runs after persist within the same critical section, so work is registered only once
          // the event is stored.
          recorder.schedule(event, 1);
          return null;
        });
        // Reached only when the critical section returns without throwing.
        callback.onSchedule(null);
      } catch (Exception e) {
        logger.warning("Error scheduling event " + e.getMessage());
        callback.onSchedule(e);
      }
    });
  }


}
