package o;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Factory holding nine providers; every request builds a new Uploader from the
 * providers' current values.
 */
public final class SignInConnectionListener implements TypedProvider {
  private final Provider<Context> context;

  private final Provider<BackendRegistry> clientSettingsProvider;

  private final Provider<EventStore> listener;

  private final Provider<WorkScheduler> stateIndex;

  private final Provider<Executor> executor;

  private final Provider<SynchronizationGuard> signInCallbacksProvider;

  private final Provider<Clock> clock;

  private final Provider<Clock> secondaryHandlerProvider;

  private final Provider<ClientHealthMetricsStore> features;

  /**
   * Provider entry point; each call builds a fresh instance instead of reusing one.
   */
  @Override
  public Object get() {
    return create();
  }

  /**
   * clock and secondaryHandlerProvider share the type Clock, so passing them swapped still
   * compiles; they are told apart only by position.
   */
  public SignInConnectionListener(
      Provider<Context> context,
      Provider<BackendRegistry> clientSettingsProvider,
      Provider<EventStore> listener,
      Provider<WorkScheduler> stateIndex,
      Provider<Executor> executor,
      Provider<SynchronizationGuard> signInCallbacksProvider,
      Provider<Clock> clock,
      Provider<Clock> secondaryHandlerProvider,
      Provider<ClientHealthMetricsStore> features) {
    this.context = context;
    this.clientSettingsProvider = clientSettingsProvider;
    this.listener = listener;
    this.stateIndex = stateIndex;
    this.executor = executor;
    this.signInCallbacksProvider = signInCallbacksProvider;
    this.clock = clock;
    this.secondaryHandlerProvider = secondaryHandlerProvider;
    this.features = features;
  }

  /**
   * Providers are resolved on every call, never at construction, so each instance sees the values
   * current at that moment.
   */
  public Uploader create() {
    return onGetStatsCompleted(context.get(), clientSettingsProvider.get(), listener.get(), stateIndex.get(), executor.get(), signInCallbacksProvider.get(), clock.get(), secondaryHandlerProvider.get(), features.get());
  }

  /**
   * Only wraps the providers; none of them is resolved here.
   */
  public static SignInConnectionListener asInterface(Provider<Context> context,
      Provider<BackendRegistry> clientSettingsProvider,
      Provider<EventStore> listener,
      Provider<WorkScheduler> stateIndex,
      Provider<Executor> executor,
      Provider<SynchronizationGuard> signInCallbacksProvider,
      Provider<Clock> clock,
      Provider<Clock> secondaryHandlerProvider,
      Provider<ClientHealthMetricsStore> features) {
    return new SignInConnectionListener(context, clientSettingsProvider, listener, stateIndex, executor, signInCallbacksProvider, clock, secondaryHandlerProvider, features);
  }

  /**
   * Takes already resolved values in the same order create() passes them, including the two Clock
   * arguments.
   */
  public static Uploader onGetStatsCompleted(Context context,
      BackendRegistry clientSettingsProvider, EventStore listener, WorkScheduler stateIndex,
      Executor executor, SynchronizationGuard signInCallbacksProvider, Clock clock,
      Clock secondaryHandlerProvider, ClientHealthMetricsStore features) {
    return new Uploader(context, clientSettingsProvider, listener, stateIndex, executor, signInCallbacksProvider, clock, secondaryHandlerProvider, features);
  }
}
