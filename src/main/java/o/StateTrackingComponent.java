package o;

import java.lang.ref.WeakReference;

/**
 * Base class that registers itself with a {@link ComponentRegistry} and computes the overall
 * state from the states it receives.
 *
 * <p>To use this class:
 *
 * <ol>
 *   <li>Subclass it and call {@link StateTrackingComponent#dispatch(int)} to pass a value to the
 *       registry.
 *   <li>Call {@link StateTrackingComponent#register()} to start receiving state changes.
 * </ol>
 */
public abstract class StateTrackingComponent implements ComponentRegistry.Listener {

  private final ComponentRegistry registry;

  /**
   * The registry receives only a weak reference, so holding it does not keep this component alive.
   */
  private final WeakReference<ComponentRegistry.Listener> selfRef;

  private boolean registered = false;

  private ProcessState currentState = ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;

  /**
   * Creates a {@link StateTrackingComponent} with the default {@link ComponentRegistry}. See {@link
   * #StateTrackingComponent(ComponentRegistry)} for details.
   */
  protected StateTrackingComponent() {
    this(ComponentRegistry.getDefault());
  }

  /**
   * Creates a {@link StateTrackingComponent} with the given {@link ComponentRegistry}.
   *
   * @param registry The registry in which this component will register/unregister itself.
   */
  protected StateTrackingComponent(ComponentRegistry registry) {
    this.registry = registry;
    // The reference is created once, so remove gets the same object that add received.
    this.selfRef = new WeakReference<>(this);
  }

  /**
   * Registers this component so that it is notified of state changes until a call to {@link
   * #unregister()} is made.
   */
  protected void register() {
    if (registered) {
      return;
    }
    // The state is seeded from the registry on each registration; repeated register calls are
    // ignored.
    currentState = registry.getCurrentState();
    registry.add(selfRef);
    registered = true;
  }

  /**
   * Unregisters this component, so that it will not receive state updates anymore. {@link
   * #register()} needs to be called again to receive state changes.
   */
  protected void unregister() {
    // Unregistering twice does nothing; the flag keeps add and remove calls paired.
    if (!registered) {
      return;
    }
    registry.remove(selfRef);
    registered = false;
  }

  /**
   * Passes the given value on to the registry.
   *
   * @param state The value to pass on.
   */
  protected void dispatch(int state) {
    registry.dispatch(state);
  }

  @Override
  public void onStateChanged(ProcessState state) {
    // The first known state is adopted. Any later, different known state gives
    // FOREGROUND_BACKGROUND, and UNKNOWN is ignored. That value then sticks until the next
    // register.
    if (currentState == ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
      currentState = state;
    } else if (currentState != state
        && state != ProcessState.APPLICATION_PROCESS_STATE_UNKNOWN) {
      currentState = ProcessState.FOREGROUND_BACKGROUND;
    }
  }

  public ProcessState getCurrentState() {
    return currentState;
  }
}
