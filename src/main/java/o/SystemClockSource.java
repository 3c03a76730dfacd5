/*
 * Backs ClockSource with System.currentTimeMillis for wall time and SystemClock.elapsedRealtime,
 * which keeps counting through deep sleep, for elapsed time.
 */
package o;

import android.os.SystemClock;

public final class SystemClockSource implements ClockSource {

    @Override
    public long wallClockMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }
}
