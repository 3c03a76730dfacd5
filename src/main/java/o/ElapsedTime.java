package o;

import android.os.SystemClock;

public final class ElapsedTime {
    /**
     * Equals 10^-6; for example 2,500,000 ns converts to 2.5 ms.
     */
    private static final double NANOS_TO_MILLIS = 1d / Math.pow(10, 6);

    public static long elapsedNanos() {
        // Monotonic and counts deep sleep, so intervals ignore wall-clock changes.
        return SystemClock.elapsedRealtimeNanos();
    }

    /**
     * Measures a time interval.
     *
     * @param lastNanos A value returned earlier by {@link #elapsedNanos()}.
     * @return The number of milliseconds that have elapsed since {@code lastNanos} was measured
     *          via {@link #elapsedNanos()}.
     */
    public static double elapsedMillis(long lastNanos) {
        return (elapsedNanos() - lastNanos) * NANOS_TO_MILLIS;
    }
}
