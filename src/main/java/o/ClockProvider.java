/*
 * Lazy2 provider whose get returns a new wall-clock Clock2 on each call, while the provider itself
 * is one shared instance.
 */
package o;

import internal.Lazy2;

public final class ClockProvider implements Lazy2 {
  @Override
  public Object get() {
    return createClock();
  }

  public Clock2 createClock() {
    return provideClock();
  }

  public static ClockProvider getInstance() {
    // The Holder class is loaded on the first call, and the JVM runs its initializer only once.
    return Holder.INSTANCE;
  }

  public static Clock2 provideClock() {
    return androidx.core.util.Preconditions.checkNotNull(ClockFactory.wallClock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  static final class Holder {
    private static final ClockProvider INSTANCE = new ClockProvider();
  }
}
