package o;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Encodes and stores events on the supplied executor, and reports the outcome through the callback
 * rather than by return or throw.
 */
public class EventScheduler implements EventDispatcher {

  private static final Logger logger = Logger.getLogger(EventRuntime.class.getName());
  private final Executor executor;
  private final ServiceLookup transportRegistry;
  private final EventRecorder recorder;
  private final EventStore store;
  private final ValueProvider valueProvider;

  @InjectableConstructor
  public EventScheduler(Executor executor,
      ServiceLookup transportRegistry,
      EventRecorder recorder,
      EventStore store,
      ValueProvider valueProvider) {
    this.executor = executor;
    this.transportRegistry = transportRegistry;
    this.recorder = recorder;
    this.store = store;
    this.valueProvider = valueProvider;
  }

  @Override
  public void dispatch(
      TransportTarget event, EventPayload payload, ScheduleCallback callback) {
    // dispatch returns at once. The callback receives null on success, or the exception on
    // failure.
    executor.execute(() -> {
      try {
        TransportBackend backend = transportRegistry.lookup(event.getTransportName());
        if (backend == null) {
          var m = String.format(
              "Transport backend '%s' is not registered", event.getTransportName());
          logger.warning(m);
          // An unknown transport name is reported as an IllegalArgumentException, and nothing is
          // encoded or stored.
          callback.onSchedule(new IllegalArgumentException(m));
          return;
        }
        EventPayload eventFinal = backend.encode(payload);
        // Encoding happens before the transaction. Only persist and record run inside
        // valueProvider.runInTransaction.
        valueProvider.runInTransaction(() -> {
          store.persist(event, eventFinal);
          recorder.record(event, 1);
          return null;
        });
        callback.onSchedule(null);
      } catch (Exception e) {
        logger.warning("Error scheduling event " + e.getMessage());
        callback.onSchedule(e);
      }
    });
  }


}
