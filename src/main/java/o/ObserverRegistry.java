/*
 * Holds one process-wide set of observers, created lazily through getInstance. Callers get only
 * read-only views of the set, created while holding the set's own lock.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ObserverRegistry {
    private static volatile ObserverRegistry instance;
    private final Set<Observer> observers = new HashSet<Observer>();

    ObserverRegistry() {
    }

    Set<Observer> getObservers() {
        Set<Observer> set = this.observers;
        Object object = set;
        synchronized (object) {
            // The result is a live read-only view, so later changes to observers show through it
            // without taking the lock again.
            return Collections.unmodifiableSet(this.observers);
        }
    }

    // Double-checked lazy initialisation of the shared instance.
    public static ObserverRegistry getInstance() {
        ObserverRegistry observerRegistry = instance;
        if (observerRegistry == null) {
            synchronized (ObserverRegistry.class) {
                observerRegistry = instance;
                if (observerRegistry == null) {
                    observerRegistry = new ObserverRegistry();
                    // The instance field is volatile, so other threads see the new registry only
                    // after it is fully constructed.
                    instance = observerRegistry;
                }
            }
        }
        return observerRegistry;
    }
}
