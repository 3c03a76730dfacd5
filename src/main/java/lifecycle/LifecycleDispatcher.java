/*
 * Fans every activity lifecycle callback out to a list of listeners, in the order they were added.
 * Each callback copies the list under its lock and iterates the copy. Listeners can therefore add
 * or remove listeners during dispatch without changing the current round or corrupting the list.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleDispatcher implements LifecycleListener {

    private final List<LifecycleListener> listeners = new ArrayList<>();

    public LifecycleDispatcher() {
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per event.
     */
    public void addListener(LifecycleListener listener) {
        synchronized (listeners) {
            this.listeners.add(listener);
        }
    }

    /**
     * Removes only the first matching occurrence; removing an absent listener does nothing.
     */
    public void removeListener(LifecycleListener listener) {
        synchronized (listeners) {
            this.listeners.remove(listener);
        }
    }

    /**
     * The copy is taken while holding the same lock as add and remove. Iteration then happens
     * outside the lock, so a slow listener does not block registration.
     */
    private List<LifecycleListener> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * Because dispatch works on the snapshot, a listener removed during this loop still receives
     * the current event.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        List<LifecycleListener> listeners = snapshot();
        for (LifecycleListener listener : listeners) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        List<LifecycleListener> listeners = snapshot();
        for (LifecycleListener listener : listeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        List<LifecycleListener> listeners = snapshot();
        for (LifecycleListener listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        List<LifecycleListener> listeners = snapshot();
        for (LifecycleListener listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        List<LifecycleListener> listeners = snapshot();
        for (LifecycleListener listener : listeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        List<LifecycleListener> listeners = snapshot();
        for (LifecycleListener listener : listeners) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        List<LifecycleListener> listeners = snapshot();
        for (LifecycleListener listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
