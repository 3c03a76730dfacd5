/*
 * Forwards session start and stop timestamps to each added listener in registration order,
 * duplicates included. Both events copy the list under its lock and notify from the copy, so
 * listeners may register or unregister during a callback.
 */
package lifecycle;

import java.util.ArrayList;
import java.util.List;

public class SessionDispatcher implements SessionListener {

    private final List<SessionListener> listeners = new ArrayList<>();

    public SessionDispatcher() {
    }

    public void addListener(SessionListener listener) {
        synchronized (listeners) {
            this.listeners.add(listener);
        }
    }

    /**
     * Removes one occurrence only; unknown listeners are ignored.
     */
    public void removeListener(SessionListener listener) {
        synchronized (listeners) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public void onSessionStarted(long timestamp) {
        List<SessionListener> listeners;
        synchronized (this.listeners) {
            listeners = new ArrayList<>(this.listeners);
        }

        // Every listener receives the same timestamp.
        for (SessionListener listener : listeners) {
            listener.onSessionStarted(timestamp);
        }
    }

    @Override
    public void onSessionStopped(long timestamp) {
        List<SessionListener> listeners;
        synchronized (this.listeners) {
            listeners = new ArrayList<>(this.listeners);
        }

        for (SessionListener listener : listeners) {
            listener.onSessionStopped(timestamp);
        }
    }
}
