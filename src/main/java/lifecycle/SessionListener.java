/*
 * Receives millisecond timestamps when an app-wide foreground session begins and ends.
 */
package lifecycle;

public interface SessionListener {

    void onSessionStarted(long timestamp);

    void onSessionStopped(long timestamp);
}
