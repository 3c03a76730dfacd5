package app;

import android.os.SystemClock;

/**
 * Shared clock giving wall-clock time and elapsed time since boot, both in milliseconds.
 */
public class TimeSource {
    public static final TimeSource instance;
    static {
        instance = new TimeSource();
    }

    public long wallClockMillis() { return System.currentTimeMillis(); }

    public long elapsedMillis() { return SystemClock.elapsedRealtime(); }

}
