/*
 * Static factories that build a new wall-clock or elapsed-realtime Clock2 on each call.
 */
package o;

public abstract class ClockFactory {
  static Clock2 wallClock() {
    return new WallClock();
  }

  static Clock2 elapsedRealtimeClock() {
    return new ElapsedRealtimeClock();
  }
}
