/*
 * Extends ClockSource with start, stop and a Chronometer; Elapsed reads elapsed milliseconds from
 * a given clock's Chronometer.
 */
package o;

public interface TimedClock extends ClockSource {

    Chronometer getChronometer();

    void start();

    void stop();

    public final class Elapsed {

        public static long elapsed(TimedClock timedClock) {
            return timedClock.getChronometer().elapsedMillis();
        }
    }
}
