/*
 * Declares two millisecond readings: wall-clock time and elapsed realtime.
 */
package o;

public interface ClockSource {
    long wallClockMillis();
    long elapsedRealtimeMillis();
}
