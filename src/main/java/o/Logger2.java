/*
 * Declares logging of tagged errors, durations with a timestamp, and plain messages.
 */
package o;

public interface Logger2 {
    void logError(String tag, Throwable throwable);

    void logDuration(long durationMs, long timestamp);

    void log(String message);
}
