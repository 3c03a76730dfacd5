/*
 * Holds three readings taken together: wall-clock milliseconds, elapsed realtime and uptime; now()
 * samples the system clocks, while create() wraps given values.
 */
package o;

import android.os.SystemClock;

public abstract class ClockTimes {

    public abstract long getWallTime();

    public abstract long getElapsedRealtime();

    public abstract long getUptime();

    public static ClockTimes create(long wallTime, long elapsedRealtime, long uptime) {
        return new SimpleClockTimes(wallTime, elapsedRealtime, uptime);
    }

    public static ClockTimes now() {
        // The three clocks are read one after another, so the readings can differ slightly.
        return create(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    }
}
