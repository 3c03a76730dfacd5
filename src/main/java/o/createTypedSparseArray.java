package o;

import android.os.SystemClock;

public abstract class createTypedSparseArray {

    public abstract long getWallTime();

    public abstract long getElapsedRealtime();

    public abstract long getUptime();

    public static createTypedSparseArray create(long wallTime, long elapsedRealtime, long uptime) {
        return new createSparseLongArray(wallTime, elapsedRealtime, uptime);
    }

    public static createTypedSparseArray now() {
        // Reads all three clocks together; elapsed realtime counts deep sleep, uptime does not.
        return create(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    }
}
