/*
 * Builds onConnectionFailed objects from nine injected getCrashlyticsInstallId holders. The
 * constructor or the static asInterface factory stores the holders. Each asInterface() or create()
 * call reads every holder through its own asInterface(). It then hands the nine values, in a fixed
 * order, to onGetStatsCompleted, which constructs a new onConnectionFailed from them.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignInConnectionListener implements TypedProvider {
  private final getCrashlyticsInstallId<Context> context;

  private final getCrashlyticsInstallId<ServiceLookup> clientSettingsProvider;

  private final getCrashlyticsInstallId<unregisterListener> listener;

  private final getCrashlyticsInstallId<TaskApiCall> stateIndex;

  private final getCrashlyticsInstallId<Executor> executor;

  private final getCrashlyticsInstallId<ValueProvider> signInCallbacksProvider;

  private final getCrashlyticsInstallId<Clock2> clock;

  /**
   * Has the same Clock2 type as clock, so the compiler cannot catch the two being swapped; keep
   * their positions matched in the constructor, both factories and create.
   */
  private final getCrashlyticsInstallId<Clock2> secondaryHandlerProvider;

  private final getCrashlyticsInstallId<shouldAutoResolveMissingFeatures> features;

  @Override
  public Object asInterface() {
    // Delegates to create, so each call yields a newly constructed onConnectionFailed rather than
    // a cached one.
    return create();
  }

  public SignInConnectionListener(
      getCrashlyticsInstallId<Context> context,
      getCrashlyticsInstallId<ServiceLookup> clientSettingsProvider,
      getCrashlyticsInstallId<unregisterListener> listener,
      getCrashlyticsInstallId<TaskApiCall> stateIndex,
      getCrashlyticsInstallId<Executor> executor,
      getCrashlyticsInstallId<ValueProvider> signInCallbacksProvider,
      getCrashlyticsInstallId<Clock2> clock,
      getCrashlyticsInstallId<Clock2> secondaryHandlerProvider,
      getCrashlyticsInstallId<shouldAutoResolveMissingFeatures> features) {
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

  public onConnectionFailed create() {
    // Holders are read at every call, in constructor order, so the new object gets whatever each
    // holder returns at that moment; this instance keeps no resolved values.
    return onGetStatsCompleted(context.asInterface(), clientSettingsProvider.asInterface(), listener.asInterface(), stateIndex.asInterface(), executor.asInterface(), signInCallbacksProvider.asInterface(), clock.asInterface(), secondaryHandlerProvider.asInterface(), features.asInterface());
  }

  public static SignInConnectionListener asInterface(getCrashlyticsInstallId<Context> context,
      getCrashlyticsInstallId<ServiceLookup> clientSettingsProvider,
      getCrashlyticsInstallId<unregisterListener> listener,
      getCrashlyticsInstallId<TaskApiCall> stateIndex,
      getCrashlyticsInstallId<Executor> executor,
      getCrashlyticsInstallId<ValueProvider> signInCallbacksProvider,
      getCrashlyticsInstallId<Clock2> clock,
      getCrashlyticsInstallId<Clock2> secondaryHandlerProvider,
      getCrashlyticsInstallId<shouldAutoResolveMissingFeatures> features) {
    // Static factory equivalent to the constructor; the arguments are passed through in the same
    // order.
    return new SignInConnectionListener(context, clientSettingsProvider, listener, stateIndex, executor, signInCallbacksProvider, clock, secondaryHandlerProvider, features);
  }

  public static onConnectionFailed onGetStatsCompleted(Context context,
      ServiceLookup clientSettingsProvider, unregisterListener listener, TaskApiCall stateIndex,
      Executor executor, ValueProvider signInCallbacksProvider, Clock2 clock,
      Clock2 secondaryHandlerProvider, shouldAutoResolveMissingFeatures features) {
    // Usable without holders when the nine values are already at hand; arguments go positionally
    // to the onConnectionFailed constructor, so their order must match it.
    return new onConnectionFailed(context, clientSettingsProvider, listener, stateIndex, executor, signInCallbacksProvider, clock, secondaryHandlerProvider, features);
  }
}
